// Stand-in for Compose's cursor Brush a CoreTextField restart passes on (used here only as a type).
package unnamed;

public interface TextStyleHolder {
}
