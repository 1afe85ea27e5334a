// Stand-in for androidx.collection.MutableScatterSet (final, so wrapped): its elements and metadata arrays are exposed as fields.
package unnamed;

import androidx.collection.MutableScatterSet;

public class ObjectSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);
    public Object[] elements = set.elements;
    public long[] metadata = set.metadata;

    public boolean add(Object element) {
        boolean added = set.add(element);
        elements = set.elements;
        metadata = set.metadata;
        return added;
    }
}
