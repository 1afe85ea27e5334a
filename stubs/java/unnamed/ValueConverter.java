// Stand-in for a Compose Saver of the text savers: its restore lambda.
package unnamed;

public final class ValueConverter {
    public final Object restore;

    public ValueConverter(Object restore) {
        this.restore = restore;
    }
}
