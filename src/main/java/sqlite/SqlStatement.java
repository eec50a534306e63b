package sqlite;

/** A prepared statement of the app's database (widget jobs). */
public class SqlStatement {
    public void bindLong(int index, long value) {
    }

    public long executeInsert() {
        return -1;
    }

    public int executeUpdateDelete() {
        return 0;
    }
}
