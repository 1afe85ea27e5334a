// Stand-in for foundation's KeyboardActions a CoreTextField restart passes on (used here only as a type).
package unnamed;

public interface InsetsSpec {
}
