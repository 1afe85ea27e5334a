/*
 * Exposes the default style set as one shared static constant.
 */
package unnamed;

public abstract class DefaultStyles {
   public static final DefaultStyleSet defaults = DefaultStyleSet.DEFAULT;
}
