/*
 * Declares a single check, isAvailable, whose meaning each implementation defines.
 */
package app.gallery.support;

public interface Condition {
    boolean isAvailable();
}
