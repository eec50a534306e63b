/*
 * A mutable holder of image loader settings, with public fields and no defaults. ImageLoaderConfig
 * reads them once in its constructor, so they must be set before it is built.
 */
package app.image;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

import app.gallery.support.AppUtils;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;

public final class ImageLoaderBuilder {
    /**
     * This must be non-null, because ImageLoaderConfig calls getResources on it.
     */
    public Context context;
    public ThreadPoolExecutor taskExecutor;
    public ThreadPoolExecutor cachedTaskExecutor;
    public boolean customExecutor;
    public boolean customCachedExecutor;
    public DiskCache diskCache;
    public MemoryCache memoryCache;
    public AppUtils appUtils;
    public ImageDownloader downloader;
    public ImageDecoder decoder;
    public ImageRequestOptions defaultOptions;
}
