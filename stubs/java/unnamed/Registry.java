// Stand-in for Compose's snapshot globals: the global lock and the write observers called under it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class Registry {
    public static final Object lock = new Object();
    public static List<Function1<Object, Object>> listeners = new ArrayList<>();
}
