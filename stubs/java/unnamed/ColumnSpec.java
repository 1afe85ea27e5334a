// Stand-in for kotlin.reflect.KProperty, the element type of the semantics delegated-property array.
package unnamed;

public interface ColumnSpec {
}
