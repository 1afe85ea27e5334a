// Stand-in for Compose's DrawStyle: the base of FillStyle and StrokeStyle.
package unnamed;

public abstract class DrawStyle {
}
