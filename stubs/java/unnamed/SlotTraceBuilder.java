// Stand-in for Compose's slot-table trace builder as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class SlotTraceBuilder extends TraceBuilder {
    public SlotTraceBuilder(SlotReader reader) {
    }

    public SlotTraceBuilder(SlotWriter writer) {
    }

    @Override
    public void addFrame(int key, Object objectKey, Object sourceInfo, Object child) {
    }
}
