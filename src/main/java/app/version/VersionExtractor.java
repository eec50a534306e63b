package app.version;

/**
 * Reads a library version from the app or the device; ComponentProvider kind 0 holds one.
 */
public interface VersionExtractor {
}
