package unnamed;

import android.view.View;

/**
 * Merged DisposableEffect results: dispose() undoes what the effect set up. Kind 8 turns the view's
 * keep-screen-on flag off again; kind 12 dismisses the dialog; kinds 4, 5, 9 and 11 dispose the
 * library object the effect bound.
 */
public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;
    private final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        // Each kind must come with the target type its effect passed, or the cast throws at
        // dispose.
        switch (kind) {
            case 4:
                ((ScopedResource) target).dispose();
                break;
            case 5:
                ((ManagedObserver) target).dispose();
                break;
            // Gives the screen back its normal timeout once the effect leaves composition.
            case 8:
                ((View) target).setKeepScreenOn(false);
                break;
            case 9:
                ((LifecycleBinding) target).dispose();
                break;
            case 11:
                ((LayoutBinding) target).dispose();
                break;
            case 12:
                ((AppDialog) target).dismiss();
                break;
            // An unknown kind fails only when disposed, not when constructed.
            default:
                throw new IllegalStateException("DisposeAction kind " + kind);
        }
    }
}
