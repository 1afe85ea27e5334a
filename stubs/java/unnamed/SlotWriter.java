// Stand-in for Compose's SlotWriter as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class SlotWriter {
    public boolean closed;
    public int currentParent;
    public int currentSlot;
    public int[] groups;
    public IntMap sourceInfoOffsets;

    public abstract int size();

    public abstract int parentOf(int[] groups, int group);

    public abstract int dataIndex(int[] groups, int address);

    public abstract int groupAddress(int group);

    public abstract int groupKeyAt(int group);

    public abstract Object objectKeyAt(int group);

    public abstract Object sourceInfoAt(int group);

    public abstract GroupAnchor anchorFor(int group);
}
