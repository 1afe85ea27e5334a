// Stand-in for compose-ui's AppendedSemanticsElement as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class SemanticsElement extends UiModifier {
    public SemanticsElement(SemanticsBlock block) {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
