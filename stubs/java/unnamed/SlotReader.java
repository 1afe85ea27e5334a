// Stand-in for Compose's SlotReader as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class SlotReader {
    public int[] groups;
    public Table table;

    public abstract boolean hasObjectKey(int group);

    public abstract int groupKey(int group);

    public abstract Object objectKey(int[] groups, int group);

    public abstract Object groupGet(int group, int index);

    public abstract boolean containsMark(int group);

    public abstract int parentOf(int group);

    public abstract GroupAnchor anchorAt(int group);

    public abstract boolean hasGroupKeyObject(int group);

    public interface Table {
        Object sourceInfo(int group);
    }
}
