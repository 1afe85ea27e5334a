// Stand-in for the text-field-to-root transform callback (a Function1 over a Compose Matrix).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TransformCallback extends Function1<Object, Object> {
}
