// Stand-in for Compose UI's position calculator (localToScreen) a text input service is built with (used here only as a type).
package unnamed;

public interface PositionCalculator {
}
