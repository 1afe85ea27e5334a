// Stand-in for compose-ui-text's FontFamilyResolverImpl as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class DeviceSettings {
    public DeviceSettings(Sentinel loader, IntSetting interceptor) {
    }
}
