// Stand-in for compose-ui-text's font weight adjustment reader (API 31) as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class SdkCompat {
    public static SdkCompat instance;

    public abstract int readValue(android.content.Context context);
}
