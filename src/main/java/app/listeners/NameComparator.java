/*
 * Compares two FileEntry objects by casting each argument and reading its name, with case ignored
 * throughout.
 */
package app.listeners;

import java.util.Comparator;

import models.FileEntry;

/** Orders search matches: names equal to the typed text first, then by name. */
public final class NameComparator implements Comparator {
    public final String text;
    public final int mode;

    public NameComparator(String text, int mode) {
        this.text = text;
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        String first = ((FileEntry) a).name;
        String second = ((FileEntry) b).name;
        boolean firstExact = first.equalsIgnoreCase(text);
        // Only when exactly one of the two names equals text does that decide the order. With text
        // "cat", "Cat" sorts before "apple", while "apple" against "bird" falls through to plain
        // name order.
        if (firstExact != second.equalsIgnoreCase(text)) {
            return firstExact ? -1 : 1;
        }
        return first.compareToIgnoreCase(second);
    }
}
