// Stand-in for Firebase's CustomThreadFactory (package-private there): what each new thread runs under.
package app.concurrent;

import android.os.StrictMode;

public final class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
