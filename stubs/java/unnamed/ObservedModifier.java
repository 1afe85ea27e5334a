// Stand-in for the modifier node an empty observer callback receives (used here only as a type).
package unnamed;

public interface ObservedModifier {
}
