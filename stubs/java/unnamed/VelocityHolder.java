// Stand-in for the value holding a Compose Velocity (packed x/y floats in a long).
package unnamed;

public interface VelocityHolder {
    long getVelocity();
}
