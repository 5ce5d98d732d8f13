package imageloader;

import android.content.Context;

/** Stand-in for the image-loading library's builder. */
public final class ImageLoaderBuilder {
    public final Context context;
    public ImageDownloader downloader;

    public ImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public ImageLoader build() {
        return new ImageLoader(context, downloader);
    }
}
