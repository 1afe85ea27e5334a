// Stand-in for a composable content slot with a scope receiver ((scope, composer, changed) -> Unit), as renamed in the build.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContentSlot extends Function3 {
}
