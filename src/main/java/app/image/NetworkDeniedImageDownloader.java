package app.image;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * The image loader's downloader for when the network is denied; it wraps the configured one.
 */
public final class NetworkDeniedImageDownloader {
    public final ImageDownloader downloader;

    public NetworkDeniedImageDownloader(ImageDownloader downloader) {
        this.downloader = downloader;
    }
}
