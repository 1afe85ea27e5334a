// Stand-in for androidx.collection's MutableScatterSet of watched objects.
package unnamed;

import java.util.LinkedHashSet;

public class WatchSet extends LinkedHashSet<Object> {
}
