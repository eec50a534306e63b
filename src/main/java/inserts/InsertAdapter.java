package inserts;

import sqlite.SqlStatement;
import statements.SharedStatement;

/** Binds an entry to the insert statement of its table (widget save). */
public class InsertAdapter extends SharedStatement {
    public void bind(SqlStatement statement, Object entry) {
    }
}
