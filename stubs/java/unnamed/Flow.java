// Stand-in for the MutableInteractionSource a CoreTextField restart passes on (used here only as a type).
package unnamed;

public interface Flow {
}
