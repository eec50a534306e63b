/*
 * Holds one config and one engine behind a volatile static instance field; each holder builds its
 * own listener.
 */
package app.image;

import app.engine.ImageLoaderEngine;
import app.gallery.support.AppUtils;

public final class ImageLoaderHolder {
    public static volatile ImageLoaderHolder instance;
    public ImageLoaderConfig config;
    public ImageLoaderEngine engine;
    public final AppUtils listener = new AppUtils(0);
}
