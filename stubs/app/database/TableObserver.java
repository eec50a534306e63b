// Stand-in for Room's InvalidationTracker.Observer, as a key of the tracker's observer map.
package app.database;

public abstract class TableObserver {
}
