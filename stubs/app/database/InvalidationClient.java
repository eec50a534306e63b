// Stand-in for Room's MultiInstanceInvalidationClient and its InvalidationTracker (package-private in Room
// 2.3): the tracker's observer map.
package app.database;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.room.InvalidationTracker;

public final class InvalidationClient {
    public Tracker tracker;

    public static final class Tracker {
        public final SafeIterableMap<InvalidationTracker.Observer, ObserverWrapper> observers = new SafeIterableMap<>();
    }
}
