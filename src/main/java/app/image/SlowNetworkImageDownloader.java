package app.image;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * The image loader's downloader for slow networks; it wraps the configured one.
 */
public final class SlowNetworkImageDownloader {
    public final ImageDownloader downloader;

    public SlowNetworkImageDownloader(ImageDownloader downloader) {
        this.downloader = downloader;
    }
}
