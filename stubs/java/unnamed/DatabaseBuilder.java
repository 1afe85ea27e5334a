// Stand-in for androidx.room.RoomDatabase.Builder with its migration flags as fields.
package unnamed;

import androidx.room.RoomDatabase;

public final class DatabaseBuilder {
    private final RoomDatabase.Builder<? extends BaseDatabase> builder;
    public boolean requireMigration = true;
    public boolean destructiveOnDowngrade;
    public boolean dropAllTables;

    public DatabaseBuilder(RoomDatabase.Builder<? extends BaseDatabase> builder) {
        this.builder = builder;
    }

    public BaseDatabase build() {
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration(dropAllTables);
        } else if (destructiveOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade(dropAllTables);
        }
        return builder.build();
    }
}
