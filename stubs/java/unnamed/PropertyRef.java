// Stand-in for kotlin.reflect.KProperty, an entry of a delegated-properties table.
package unnamed;

public interface PropertyRef {
}
