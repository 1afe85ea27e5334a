/*
 * Immutable pair that holds a value and its stamp as public final fields.
 */
package unnamed;

public final class ObjectPair<Value, Stamp> {
    public final Value first;
    public final Stamp second;

    public ObjectPair(Value value, Stamp stamp) {
        this.first = value;
        this.second = stamp;
    }
}
