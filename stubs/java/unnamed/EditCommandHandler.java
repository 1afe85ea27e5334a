// Stand-in for the text field's onEditCommand callback ((List<EditCommand>) -> Unit).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EditCommandHandler extends Function1<Object, Object> {
}
