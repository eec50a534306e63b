// Stand-in for a Firebase default instance provider (Firebase is not served).
package app.common;

public final class DefaultInstances {
    public static final Object defaultInstance = new Object();
}
