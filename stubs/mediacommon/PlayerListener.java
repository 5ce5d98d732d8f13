package mediacommon;

/** Stand-in for the media player library's listener of player events. */
public interface PlayerListener {
    void onMediaItemTransition(MediaEntry mediaItem, int reason);
}
