// Stand-in for androidx.room.util.DBUtil.performSuspending: runs a generated DAO lambda on a
// Room connection. Also Modifier.width(IntrinsicSize.Max) as the context menu sizes its column, and the
// selection-container form of the context-menu area composable (internal to foundation; not reproduced).
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object ContextRunner {
    @JvmStatic
    suspend fun runSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(db, readOnly, inTransaction, block)

    @JvmStatic
    fun sizeToContent(modifier: Modifier) = modifier.width(IntrinsicSize.Max)

    @JvmStatic
    fun renderAlternate(state: TextSelectionState, content: ContentSlot, composer: UiComposer, changed: Int): Unit =
        throw UnsupportedOperationException("ContextMenuArea: library internal")
}
