// Stand-in for the Material3 predictive-back progress (an Animatable's current value).
package unnamed;

public interface FloatProvider {
    Object current();
}
