// Stand-in for Room's InvalidationTracker.ObserverWrapper (package-private there): an observer and the
// tables it watches.
package app.database;

import androidx.room.InvalidationTracker;

import java.util.HashSet;
import java.util.Set;

public final class ObserverWrapper {
    public InvalidationTracker.Observer observer;
    public String[] tableNames;

    /** Hands the observer those of its tables that are among the changed ones (names ignore case), if any. */
    public void notifyByTableNames(String[] tables) {
        Set<String> invalidated = new HashSet<>();
        for (String table : tables) {
            for (String name : tableNames) {
                if (name.equalsIgnoreCase(table)) {
                    invalidated.add(name);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
