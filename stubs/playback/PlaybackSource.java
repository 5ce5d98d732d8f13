package playback;

import android.content.Context;

/** Stand-in for the media player library's playback source. */
public final class PlaybackSource {
    public final Context context;
    public final String path;

    public PlaybackSource(Context context, String path) {
        this.context = context;
        this.path = path;
    }
}
