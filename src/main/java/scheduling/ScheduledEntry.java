package scheduling;

import java.util.ArrayList;
import java.util.List;

/** A value waiting in its owner's list until it is handed to its callback once. */
public final class ScheduledEntry {
    public final Owner owner;
    public final Object value;
    public EntryCallback callback;
    public boolean done;

    public ScheduledEntry(Owner owner, Object value, EntryCallback callback) {
        this.owner = owner;
        this.value = value;
        this.callback = callback;
        owner.entries.add(this);
    }

    /** The list of entries not yet completed. */
    public static final class Owner {
        public final List<ScheduledEntry> entries = new ArrayList<>();
    }
}
