// Stand-in for compose-ui's AppendedSemanticsElement as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

import androidx.compose.ui.Modifier;

public final class SemanticsElement extends DelegatingModifier {
    public SemanticsElement(SemanticsBlock block) {
        // The block is dropped, so no semantics are added, unlike compose-ui's element.
        super(Modifier.Companion);
    }
}
