// Stand-in for the optional `() -> Rect?` a bringIntoView caller gives (the part of the child to show).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface RectSource extends Function0<Bounds> {
}
