// Stand-in for Firebase's CustomThreadFactory: the build's firebase-common 20.0.0 has no such class, and 20.3.3, which
// has it, keeps it package-private with private fields. What each new thread runs under.
package app.concurrent;

import android.os.StrictMode;

public final class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
