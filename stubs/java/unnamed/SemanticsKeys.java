// Stand-in for compose-ui's SemanticsProperties as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey collectionInfo = new SemanticsKey();
    public static final SemanticsKey selectableGroup = new SemanticsKey();
    public static final SemanticsKey selected = new SemanticsKey();

    private SemanticsKeys() {
    }
}
