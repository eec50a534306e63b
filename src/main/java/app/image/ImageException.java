/*
 * A checked exception type that adds nothing to Exception.
 */
package app.image;

public final class ImageException extends Exception {
}
