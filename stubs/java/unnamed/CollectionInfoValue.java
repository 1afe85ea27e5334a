// Stand-in for compose-ui's CollectionInfo as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class CollectionInfoValue {
    public int rowCount;
    public int columnCount;
}
