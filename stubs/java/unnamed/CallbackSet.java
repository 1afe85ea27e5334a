// Stand-in for a library's set of registered callbacks that a cancellation handler removes one from.
package unnamed;

import java.util.LinkedHashSet;

public class CallbackSet extends LinkedHashSet<Object> {
}
