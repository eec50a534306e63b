package models;

/** A row of an imported list: the line it came from. */
public class RecordEntry {
    public final String value;

    public RecordEntry(String value) {
        this.value = value;
    }
}
