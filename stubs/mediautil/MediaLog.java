package mediautil;

import android.util.Log;

/** Stand-in for the media player library's logger, to the framework log. */
public final class MediaLog {
    public static void write(String tag, String message) {
        Log.d(tag, message);
    }
}
