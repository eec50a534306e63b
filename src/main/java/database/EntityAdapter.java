package database;

import java.util.ArrayList;
import java.util.List;

import models.RecordEntry;

/** A table of the app's database, as far as TaskRunnable's export, import and save jobs need it. */
public class EntityAdapter {
    public final ArrayList<RecordEntry> rows = new ArrayList<>();

    /** One line per row, as the export writes them. */
    public ArrayList<String> exportLines() {
        ArrayList<String> lines = new ArrayList<>();
        for (RecordEntry row : rows) {
            lines.add(row.value);
        }
        return lines;
    }

    public void insert(RecordEntry entry) {
        rows.add(entry);
    }

    public void applyAll(List list) {
    }
}
