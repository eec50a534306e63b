/*
 * Holds per-request display settings for image loading. The no-argument constructor sets the
 * defaults: no placeholders, no caching, scale type 3, purgeable decoding options and a displayer
 * from AppUtils(0). The int constructor skips all of that, and copy() uses it to build a
 * field-by-field copy.
 */
package app.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.gallery.support.AppUtils;

public final class ImageRequestOptions {
    public int loadingResId;
    public int emptyResId;
    public int failureResId;
    public Drawable loadingDrawable;
    public Drawable emptyDrawable;
    public Drawable failureDrawable;
    public boolean resetBeforeLoading;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public int scaleType;
    public BitmapFactory.Options decodingOptions;
    public int delayBeforeLoading;
    public boolean considerExif;
    public Object extraData;
    public AppUtils preProcessor;
    public AppUtils postProcessor;
    public AppUtils displayer;
    public Handler handler;
    public boolean syncLoading;

    public ImageRequestOptions() {
        this.loadingResId = 0;
        this.emptyResId = 0;
        this.failureResId = 0;
        this.loadingDrawable = null;
        this.emptyDrawable = null;
        this.failureDrawable = null;
        this.resetBeforeLoading = false;
        this.cacheInMemory = false;
        this.cacheOnDisk = false;
        this.scaleType = 3;
        BitmapFactory.Options options = new BitmapFactory.Options();
        this.decodingOptions = options;
        this.delayBeforeLoading = 0;
        this.considerExif = false;
        this.extraData = null;
        this.preProcessor = null;
        this.postProcessor = null;
        this.displayer = new AppUtils(0);
        this.handler = null;
        this.syncLoading = false;
        // These flags are set on the same Options object stored in decodingOptions. Android
        // deprecates both and ignores them on newer versions.
        options.inPurgeable = true;
        options.inInputShareable = true;
    }

    // Leaves every field at its default so that copy() can fill them
    public ImageRequestOptions(int marker) {
    }

    /**
     * The copy is shallow: decodingOptions, the drawables, extraData, the processors, displayer
     * and handler stay shared with the original. Changing decodingOptions on one changes it on
     * both.
     */
    public final ImageRequestOptions copy() {
        // The marker constructor avoids building an Options and a displayer that would be
        // overwritten at once.
        ImageRequestOptions imageRequestOptions = new ImageRequestOptions(0);
        imageRequestOptions.loadingResId = this.loadingResId;
        imageRequestOptions.emptyResId = this.emptyResId;
        imageRequestOptions.failureResId = this.failureResId;
        imageRequestOptions.loadingDrawable = this.loadingDrawable;
        imageRequestOptions.emptyDrawable = this.emptyDrawable;
        imageRequestOptions.failureDrawable = this.failureDrawable;
        imageRequestOptions.resetBeforeLoading = this.resetBeforeLoading;
        imageRequestOptions.cacheInMemory = this.cacheInMemory;
        imageRequestOptions.cacheOnDisk = this.cacheOnDisk;
        imageRequestOptions.scaleType = this.scaleType;
        imageRequestOptions.decodingOptions = this.decodingOptions;
        imageRequestOptions.delayBeforeLoading = this.delayBeforeLoading;
        imageRequestOptions.considerExif = this.considerExif;
        imageRequestOptions.extraData = this.extraData;
        imageRequestOptions.preProcessor = this.preProcessor;
        imageRequestOptions.postProcessor = this.postProcessor;
        imageRequestOptions.displayer = this.displayer;
        imageRequestOptions.handler = this.handler;
        imageRequestOptions.syncLoading = this.syncLoading;
        return imageRequestOptions;
    }
}
