package util.random;

/**
 * The shared default random source; RandomSupport builds the one instance.
 */
public final class RandomHelper {
}
