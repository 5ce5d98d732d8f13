package imageloader;

import java.io.IOException;

import okhttp3.*;

/** Stand-in for the image-loading library's downloader. */
public interface ImageDownloader {
    Response load(Request request) throws IOException;
}
