// Stand-in for a library half-open pair (first, second).
package unnamed;

public final class DataRecord {
    public final Object first;
    public final Object second;

    public DataRecord(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
