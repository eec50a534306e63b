package app.cache;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * The image loader's downloader for when the network is denied; it wraps the configured one.
 */
public final class MemoryCache {
    public final ImageDownloader downloader;

    public MemoryCache(ImageDownloader downloader) {
        this.downloader = downloader;
    }
}
