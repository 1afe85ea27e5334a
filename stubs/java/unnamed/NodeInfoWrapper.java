// Stand-in for androidx.core's AccessibilityNodeInfoCompat as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class NodeInfoWrapper {
    public android.view.accessibility.AccessibilityNodeInfo nodeInfo;
}
