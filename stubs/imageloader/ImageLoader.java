package imageloader;

import android.content.Context;

/** Stand-in for the image-loading library's loader, with its process-wide instance. */
public final class ImageLoader {
    public static volatile ImageLoader instance;

    public final Context context;
    public final ImageDownloader downloader;

    ImageLoader(Context context, ImageDownloader downloader) {
        this.context = context;
        this.downloader = downloader;
    }
}
