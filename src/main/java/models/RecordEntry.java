package models;

/** A favorite read back by the import: its path. */
public class RecordEntry {
    public final String value;

    public RecordEntry(String value) {
        this.value = value;
    }
}
