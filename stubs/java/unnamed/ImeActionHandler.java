// Stand-in for the text field's onImeActionPerformed callback ((ImeAction) -> Unit).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ImeActionHandler extends Function1<Object, Object> {
}
