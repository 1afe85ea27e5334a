// Stand-in for the database's companion object, used as the lock of its singleton.
package unnamed;

public final class TimeConverters {
    public TimeConverters() {
    }
}
