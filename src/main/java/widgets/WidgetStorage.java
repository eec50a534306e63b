package widgets;

import database.SqlDatabase;
import inserts.InsertAdapter;
import statements.SharedStatement;

/** The widgets table, as far as TaskRunnable kinds 19 and 25 need it. */
public class WidgetStorage {
    public final SqlDatabase db = new SqlDatabase();
    public final InsertAdapter insertAdapter = new InsertAdapter();
    public final SharedStatement deleteStatement = new SharedStatement();
}
