// Stand-in for Compose's TextStyle as a text layout element holds it (used here only as a type).
package unnamed;

public interface StyleSpec {
}
