// Stand-in for kotlin's IntRange as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class IntSpan {
    public IntSpan(int first, int last, int step) {
    }
}
