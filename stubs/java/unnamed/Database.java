// Stand-in for androidx.sqlite.SQLiteConnection as the generated DAO lambdas see it: wraps the
// connection Room hands to a query block, and prepares SqlStatement wrappers.
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class Database implements SQLiteConnection {
    private final SQLiteConnection connection;

    public Database(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public SqlStatement prepare(String sql) {
        return new SqlStatement(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }
}
