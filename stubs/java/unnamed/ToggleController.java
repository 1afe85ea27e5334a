// Stand-in for androidx.room.RoomDatabase as withTransaction and DBUtil.performSuspending (StateUpdater) use it: begin, mark successful, end;
// compatibility mode, open state and compatCoroutineExecute.
package unnamed;

public interface ToggleController {
    void begin();

    void markSuccessful();

    void end();

    boolean isEnabled();

    boolean isLocked();

    /** Runs [block] on the database's transaction or query context ([inTransaction] picks which). */
    Object applyToggle(boolean inTransaction, Object block);
}
