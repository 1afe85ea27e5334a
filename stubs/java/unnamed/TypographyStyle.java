// Stand-in for Compose's VisualTransformation a CoreTextField restart passes on (used here only as a type).
package unnamed;

public interface TypographyStyle {
}
