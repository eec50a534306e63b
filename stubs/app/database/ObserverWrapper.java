// Stand-in for Room's InvalidationTracker.ObserverWrapper (package-private there).
package app.database;

public final class ObserverWrapper {
}
