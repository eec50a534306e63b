// Stand-in for Crashlytics' file store (Crashlytics is not served): the folder marker files go in.
package markers;

import java.io.File;

public final class MarkerStore {
    public final File rootDir;

    public MarkerStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
