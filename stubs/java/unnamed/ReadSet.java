// Stand-in for Compose runtime's MutableObjectIntMap of the values a scope read (value -> token).
package unnamed;

import java.util.HashMap;

public final class ReadSet extends HashMap<Object, Integer> {
}
