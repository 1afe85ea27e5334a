// Stand-in for Compose's Density, used here only as a type.
package unnamed;

public interface ScreenDensity {
}
