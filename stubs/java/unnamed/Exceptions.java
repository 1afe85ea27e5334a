// Stand-in for R8's outlined data-class helpers (hash step, toString field appends).
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int mixStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void appendFields(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
