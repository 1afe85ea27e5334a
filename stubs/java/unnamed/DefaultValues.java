// Stand-in for the static instance of a Compose defaults object.
package unnamed;

public final class DefaultValues {
    public static final DefaultValue instance = new DefaultValue();

    private DefaultValues() {
    }
}
