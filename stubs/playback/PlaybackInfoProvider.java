package playback;

/** Stand-in for the media player library's provider of playback info. */
public interface PlaybackInfoProvider {
    PlaybackInfo getPlaybackInfo();
}
