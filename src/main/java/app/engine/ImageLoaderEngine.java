package app.engine;

/**
 * The image loader's task engine; ImageLoaderHolder keeps the one in use.
 */
public final class ImageLoaderEngine {
}
