/*
 * Orders duplicate groups for the results screen; kind picks the key. The descending orders pass
 * the arguments in swapped order. Any kind other than 7, 8 or 9 sorts by number of copies.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

import model.FileEntry;
import model.FileGroup;

/**
 * Orders duplicate groups: kind 7 by the first file's name, 8 largest total size first, 9 newest
 * first file first, 10 most copies first.
 */
public final class FileComparator implements Comparator<FileGroup> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(FileGroup first, FileGroup second) {
        switch (kind) {
            case 7:
                return name(first).compareToIgnoreCase(name(second));
            case 8:
                // The arguments are swapped to sort largest first: totals of 300 and 500 put the
                // 500-byte group first.
                return Long.compare(size(second), size(first));
            case 9:
                return Long.compare(modified(second), modified(first));
            default:
                return Integer.compare(second.entries.size(), first.entries.size());
        }
    }

    private static String name(FileGroup group) {
        // Only the first entry's file name counts. An empty group gives "", which sorts before any
        // name.
        return group.entries.isEmpty() ? "" : new File(group.entries.get(0).path).getName();
    }

    private static long size(FileGroup group) {
        long total = 0;
        for (FileEntry entry : group.entries) {
            total += entry.size;
        }
        return total;
    }

    private static long modified(FileGroup group) {
        // Only the first entry's date counts. An empty group, or a file that File.lastModified
        // reports as 0, sorts last.
        return group.entries.isEmpty() ? 0 : new File(group.entries.get(0).path).lastModified();
    }
}
