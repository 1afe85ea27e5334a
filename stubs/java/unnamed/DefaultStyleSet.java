// Stand-in for the default style singleton that DefaultStyles holds (origin not identified).
package unnamed;

public final class DefaultStyleSet {
    public static final DefaultStyleSet DEFAULT = new DefaultStyleSet();

    private DefaultStyleSet() {
    }
}
