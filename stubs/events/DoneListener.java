package events;

/** Stand-in for the ads SDK's initialisation listener. */
public interface DoneListener {
    void onConsentGatheringDone();
}
