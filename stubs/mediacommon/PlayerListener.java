package mediacommon;

/** Stand-in for the media player library's player listener. */
public interface PlayerListener {
    void onMediaItemTransition(MediaEntry mediaItem, int reason);
}
