package mediacommon;

/** Stand-in for the media player library's media item. */
public final class MediaEntry {
    public final String path;

    public MediaEntry(String path) {
        this.path = path;
    }
}
