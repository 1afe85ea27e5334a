// Stand-in for compose-ui-text's AndroidFontResolveInterceptor as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class IntSetting {
    public IntSetting(int fontWeightAdjustment) {
    }
}
