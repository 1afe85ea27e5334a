// Stand-in for androidx.room.RoomDatabase under the name the start-up code uses.
package unnamed;

import androidx.room.RoomDatabase;

public abstract class BaseDatabase extends RoomDatabase {
}
