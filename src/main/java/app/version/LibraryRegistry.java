/*
 * Holds a set of library entries. The no-argument constructor makes a synchronized set with weakly
 * held entries, and the int constructor picks a weak or a plain set without synchronization.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final Set libraries;

    public LibraryRegistry() {
        this.libraries = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    }

    public Set getLibraries() {
        // Returns a read-only view, not a copy, so later changes to the set show through it.
        synchronized (this.libraries) {
            return Collections.unmodifiableSet(this.libraries);
        }
    }

    // Kind 1 holds its entries weakly; any other kind uses a plain HashSet.
    public LibraryRegistry(int kind) {
        if (kind != 1) {
            this.libraries = new HashSet();
            return;
        }
        this.libraries = Collections.newSetFromMap(new WeakHashMap());
    }
}
