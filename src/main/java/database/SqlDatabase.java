package database;

import android.os.Looper;

/** The app's database, as far as the widget and folder jobs (TaskRunnable kinds 19, 24, 25) need it. */
public class SqlDatabase {
    public boolean inTransaction;

    /** Queries may not run on the main thread. */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
        inTransaction = false;
    }
}
