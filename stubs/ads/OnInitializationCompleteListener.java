package ads;

/** Stand-in for the ads SDK's initialisation listener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
