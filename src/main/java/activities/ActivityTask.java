/*
 * Implements Function0 so it can be passed where Kotlin expects a no-argument function; invoke
 * ignores kind, reaches the directory DAO through the browser's screen, replaces the cached row
 * and returns Unit.
 */
package activities;

import app.browser.Browser;
import app.gallery.support.AppUtils;
import app.models.Directory;
import databases.DirectoryDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 9: a renamed folder's cached row moves from its old path to the new one. */
public final class ActivityTask implements Function0 {
    public final Browser browser;
    public final Directory directory;
    public final String oldPath;
    public final int kind;

    public ActivityTask(Browser browser, Directory directory, String oldPath, int kind) {
        this.browser = browser;
        this.directory = directory;
        this.oldPath = oldPath;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DirectoryDao dao = AppUtils.getDatabase(this.browser.activity).directoryDao();
        // The row stored under the old path is deleted first so it does not linger beside the new
        // one; the insert then stores the directory under its current path.
        dao.deleteDirectory(this.oldPath);
        dao.insert(this.directory);
        return Unit.INSTANCE;
    }
}
