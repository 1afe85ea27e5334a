// Stand-in for androidx.room.RoomDatabase as withTransaction uses it: begin, mark successful, end.
package unnamed;

public interface ToggleController {
    void begin();

    void markSuccessful();

    void end();
}
