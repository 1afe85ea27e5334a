// Stand-in for the Recomposer's MutableStateFlow of its phase: compareAndSet.
package unnamed;

public interface StateFlowHolder {
    boolean compareAndSet(Object expect, Object update);
}
