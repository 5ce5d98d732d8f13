package imageloader;

/** Stand-in for the image-loading library's loader. */
public final class ImageLoader {
    public static volatile ImageLoader instance;

    public final ImageDownloader downloader;

    ImageLoader(ImageDownloader downloader) {
        this.downloader = downloader;
    }
}
