// Stand-in for a Compose runtime read record: the value read and the state record it was read from.
package unnamed;

public final class ReadRecord {
    public final Object value;
    public final StateRecord record;

    public ReadRecord(Object value, StateRecord record) {
        this.value = value;
        this.record = record;
    }
}
