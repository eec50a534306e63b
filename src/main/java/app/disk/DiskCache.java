package app.disk;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * The image loader's downloader for slow networks; it wraps the configured one.
 */
public final class DiskCache {
    public final ImageDownloader downloader;

    public DiskCache(ImageDownloader downloader) {
        this.downloader = downloader;
    }
}
