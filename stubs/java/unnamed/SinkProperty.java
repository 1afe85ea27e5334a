// Stand-in for kotlin.reflect.KProperty, the element type of the semantics delegated-property array (SinkUtils.columns).
package unnamed;

public interface SinkProperty {
}
