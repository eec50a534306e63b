package statements;

import sqlite.SqlStatement;

/** A statement reused by one job at a time (widget delete). */
public class SharedStatement {
    public SqlStatement acquire() {
        return new SqlStatement();
    }

    public void release(SqlStatement statement) {
    }
}
