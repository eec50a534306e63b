/*
 * Compares two media by one key chosen from the sort bits in a fixed priority. The result is
 * negated when bit 1024 is set.
 */
package app.directory;

import java.util.Comparator;

import app.models.Medium;

/** Orders the media grid by the sort bits: 1 name, 4 size, 8 date taken, 32 path, else date modified; 1024 reverses. */
public final class MediaComparator implements Comparator<Medium> {
    public final int sortOrder;

    public MediaComparator(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int compare(Medium first, Medium second) {
        int result;
        // The bits are tested in this order, so when several are set only the first counts: with
        // 1|4, name decides and size is ignored.
        if ((sortOrder & 1) != 0) {
            result = first.name.compareToIgnoreCase(second.name);
        } else if ((sortOrder & 32) != 0) {
            result = first.path.compareToIgnoreCase(second.path);
        } else if ((sortOrder & 4) != 0) {
            result = Long.compare(first.size, second.size);
        } else if ((sortOrder & 8) != 0) {
            result = Long.compare(first.taken, second.taken);
        } else {
            result = Long.compare(first.modified, second.modified);
        }
        // With 4|1024, a 2 MB file sorts before a 1 MB one.
        return (sortOrder & 1024) != 0 ? -result : result;
    }
}
