/*
 * Declares two orientations whose value fields invert their ordinals: HORIZONTAL is 1 and VERTICAL
 * is 0.
 */
package ui.fastscroll;

public enum Orientation {
    HORIZONTAL(1),
    VERTICAL(0);

    public final int value;

    Orientation(int orientation) {
        this.value = orientation;
    }
}
