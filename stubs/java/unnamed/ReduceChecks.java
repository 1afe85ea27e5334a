// Stand-in for kotlin's reduce() empty-collection error as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ReduceChecks {
    private ReduceChecks() {
    }

    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
