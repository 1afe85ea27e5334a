// Stand-in for Compose's ImeOptions a CoreTextField restart passes on (used here only as a type).
package unnamed;

public interface PaddingSpec {
}
