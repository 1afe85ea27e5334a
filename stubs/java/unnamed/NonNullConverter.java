// Stand-in for a Compose non-null value-class Saver of the text savers: its restore lambda.
package unnamed;

public final class NonNullConverter {
    public final kotlin.jvm.functions.Function1 restore;

    public NonNullConverter(kotlin.jvm.functions.Function1 restore) {
        this.restore = restore;
    }
}
