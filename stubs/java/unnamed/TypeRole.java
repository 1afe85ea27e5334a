// Stand-in for material3's TypographyKeyTokens as renamed in the build.
package unnamed;

public enum TypeRole {
    /**
     * Two entries only, unlike the library's full enum.
     */
    LabelMedium, BodySmall
}
