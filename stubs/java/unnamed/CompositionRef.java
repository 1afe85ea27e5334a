// Stand-in for Compose's CompositionContext as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class CompositionRef {
}
