// Stand-in for Material3's bottom-sheet holder as its collapse semantics action reads it: the SheetState's confirmValueChange.
package unnamed

class SheetStateHolder(@JvmField val state: Sheet) {
    class Sheet(@JvmField val confirmChange: (SheetPosition) -> Boolean)
}
