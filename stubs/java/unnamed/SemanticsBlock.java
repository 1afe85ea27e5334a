// Stand-in for material3's tooltip anchor semantics block as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class SemanticsBlock {
    public SemanticsBlock(String description, CoroutineScopeRef scope, TooltipState state, int kind) {
    }
}
