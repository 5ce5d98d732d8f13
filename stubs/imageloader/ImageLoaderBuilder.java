package imageloader;

import android.content.Context;

/** Stand-in for the image-loading library's builder; it loads nothing, so it keeps no context. */
public final class ImageLoaderBuilder {
    public ImageDownloader downloader;

    public ImageLoaderBuilder(Context context) {
    }

    public ImageLoader build() {
        return new ImageLoader(downloader);
    }
}
