package widgets;

import database.EntityAdapter;
import database.SqlDatabase;

/** The app's database and its folder table, as far as TaskRunnable kinds 20 and 24 need it. */
public class WidgetRepository {
    public final Object db = new SqlDatabase();
    public final Object dao = new EntityAdapter();

    /** The name stored for a folder path, or null. */
    public String findName(String path) {
        return null;
    }
}
