// Stand-in for Compose's OffsetMapping (used here only as a type).
package unnamed;

public interface OffsetMapping {
}
