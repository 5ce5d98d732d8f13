package playback;

/** Stand-in for the media player library's playback info provider. */
public interface PlaybackInfoProvider {
    PlaybackInfo getPlaybackInfo();
}
