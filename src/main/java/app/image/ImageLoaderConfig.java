package app.image;

import android.content.res.Resources;

import java.util.concurrent.ThreadPoolExecutor;

import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * Fixed snapshot of a builder, taken at construction. Later changes to the builder have no effect
 * on it.
 */
public final class ImageLoaderConfig {
    public final Resources resources;
    public final ThreadPoolExecutor taskExecutor;
    public final ThreadPoolExecutor cachedTaskExecutor;
    public final int threadPoolSize;
    public final int threadPriority;
    public final int processingType;
    public final com.nostra13.universalimageloader.cache.memory.MemoryCache memoryCacheFactory;
    public final com.nostra13.universalimageloader.cache.disc.DiskCache bitmapPool;
    public final ImageRequestOptions defaultOptions;
    public final ImageDownloader requestQueue;
    public final ImageDecoder cacheStore;
    public final boolean customExecutor;
    public final boolean customCachedExecutor;
    public final NetworkDeniedImageDownloader memoryCache;
    public final SlowNetworkImageDownloader diskCache;

    public ImageLoaderConfig(ImageLoaderBuilder imageLoaderBuilder) {
        // Throws if the builder's context is null.
        this.resources = imageLoaderBuilder.context.getResources();
        this.taskExecutor = imageLoaderBuilder.taskExecutor;
        this.cachedTaskExecutor = imageLoaderBuilder.cachedTaskExecutor;
        // Pool size, priority and processing type are fixed here and never taken from the builder.
        this.threadPoolSize = 3;
        this.threadPriority = 4;
        this.processingType = 1;
        this.memoryCacheFactory = imageLoaderBuilder.memoryCacheFactory;
        this.bitmapPool = imageLoaderBuilder.bitmapPool;
        this.defaultOptions = imageLoaderBuilder.defaultOptions;
        this.requestQueue = imageLoaderBuilder.requestQueue;
        this.cacheStore = imageLoaderBuilder.cacheStore;
        this.customExecutor = imageLoaderBuilder.customExecutor;
        this.customCachedExecutor = imageLoaderBuilder.customCachedExecutor;
        // Both caches share the same request queue, so they must be built after requestQueue is
        // assigned.
        this.memoryCache = new NetworkDeniedImageDownloader(this.requestQueue);
        this.diskCache = new SlowNetworkImageDownloader(this.requestQueue);
        com.nostra13.universalimageloader.utils.L.writeDebugLogs(false);
    }
}
