// Stand-in for compose-ui's reflective SystemProperties cache as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class SystemPropertyCache {
    public static Class propertiesClass;
    public static java.lang.reflect.Method getBooleanMethod;

    private SystemPropertyCache() {
    }
}
