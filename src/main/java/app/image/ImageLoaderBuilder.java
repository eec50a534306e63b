package app.image;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

import app.gallery.support.AppUtils;
import app.memory.MemoryCacheFactory;
import app.network.RequestQueue;
import app.pool.BitmapPool;
import app.storage.CacheStore;

/**
 * Mutable settings read once by the ImageLoaderConfig constructor. context must be non-null by
 * then.
 */
public final class ImageLoaderBuilder {
    public Context context;
    public ThreadPoolExecutor taskExecutor;
    public ThreadPoolExecutor cachedTaskExecutor;
    public boolean customExecutor;
    public boolean customCachedExecutor;
    public BitmapPool bitmapPool;
    public MemoryCacheFactory memoryCacheFactory;
    public AppUtils appUtils;
    public RequestQueue requestQueue;
    public CacheStore cacheStore;
    public ImageRequestOptions defaultOptions;
}
