package playback;

/** Stand-in for the media player library's playback info: the start, in ms. */
public final class PlaybackInfo {
    public final int position;

    public PlaybackInfo(int position) {
        this.position = position;
    }
}
