// Stand-in for Compose's CompositionLocalConsumerModifierNodeKt.currentValueOf.
package unnamed;

public final class LocalAccess {
    private LocalAccess() {
    }

    public static Object currentValueOf(LocalValueScope scope, ProvidableLocal local) {
        return scope.currentValueOf(local);
    }
}
