// Stand-in for Compose foundation's TextFieldSelectionManager as a selection gesture uses it: the field state and updateSelection.
package unnamed;

public abstract class SelectionController {
    public Object state;

    public abstract void updateSelection(Object value, long position, boolean isStartHandle, Object adjustment);
}
