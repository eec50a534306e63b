/*
 * Freezes an ImageLoaderBuilder into final fields. Most values are copied as given, but thread
 * pool size, priority and processing type are fixed at 3, 4 and 1. Two extra downloaders wrap the
 * configured one. Building a config also turns off the image library's debug logging.
 */
package app.image;

import android.content.res.Resources;

import java.util.concurrent.ThreadPoolExecutor;

import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public final class ImageLoaderConfig {
    public final Resources resources;
    public final ThreadPoolExecutor taskExecutor;
    public final ThreadPoolExecutor cachedTaskExecutor;
    public final int threadPoolSize;
    public final int threadPriority;
    public final int processingType;
    public final com.nostra13.universalimageloader.cache.memory.MemoryCache memoryCache;
    public final com.nostra13.universalimageloader.cache.disc.DiskCache diskCache;
    public final ImageRequestOptions defaultOptions;
    public final ImageDownloader downloader;
    public final ImageDecoder decoder;
    public final boolean customExecutor;
    public final boolean customCachedExecutor;
    public final NetworkDeniedImageDownloader networkDeniedDownloader;
    public final SlowNetworkImageDownloader slowNetworkDownloader;

    public ImageLoaderConfig(ImageLoaderBuilder imageLoaderBuilder) {
        // Only the resources are kept, not the context itself.
        this.resources = imageLoaderBuilder.context.getResources();
        this.taskExecutor = imageLoaderBuilder.taskExecutor;
        this.cachedTaskExecutor = imageLoaderBuilder.cachedTaskExecutor;
        // The builder has no fields for these three values, so every config gets the same ones.
        this.threadPoolSize = 3;
        this.threadPriority = 4;
        this.processingType = 1;
        this.memoryCache = imageLoaderBuilder.memoryCache;
        this.diskCache = imageLoaderBuilder.diskCache;
        this.defaultOptions = imageLoaderBuilder.defaultOptions;
        this.downloader = imageLoaderBuilder.downloader;
        this.decoder = imageLoaderBuilder.decoder;
        this.customExecutor = imageLoaderBuilder.customExecutor;
        this.customCachedExecutor = imageLoaderBuilder.customCachedExecutor;
        // Both wrap the configured downloader, so they must be built after downloader is
        // assigned.
        this.networkDeniedDownloader = new NetworkDeniedImageDownloader(this.downloader);
        this.slowNetworkDownloader = new SlowNetworkImageDownloader(this.downloader);
        // L.writeDebugLogs is static, so this switches logging off for the whole process, not just
        // this config.
        com.nostra13.universalimageloader.utils.L.writeDebugLogs(false);
    }
}
