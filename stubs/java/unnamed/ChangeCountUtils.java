// Stand-in for androidx.room.util.SQLiteConnectionUtil: rows changed by the last statement.
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class ChangeCountUtils {
    private ChangeCountUtils() {
    }

    public static int lastChangeCount(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
