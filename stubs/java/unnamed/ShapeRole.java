// Stand-in for material3's ShapeKeyTokens as renamed in the build.
package unnamed;

public enum ShapeRole {
    CornerFull, CornerExtraSmall
}
