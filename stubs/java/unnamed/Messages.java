// Stand-in for kotlin's outlined message builders as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class Messages {
    private Messages() {
    }

    public static StringBuilder builder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
