// Stand-in for AppCompat's R.styleable.ViewBackgroundHelper: background, background tint and tint mode (the framework's attributes).
package unnamed;

public final class StyleableIds {
    /**
     * Unlike AppCompat's array, whose two tint attributes are AppCompat's own, all three here are
     * framework attributes.
     */
    public static final int[] viewBackgroundHelper = {android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};

    private StyleableIds() {
    }
}
