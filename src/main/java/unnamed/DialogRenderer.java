/*
 * Renders a dialog's content as a restartable composition group, skipping the body when no input
 * changed, and registers a RestartLambda to rerun with the same binding and revision.
 */
package unnamed;

public final class DialogRenderer {
    public static final DialogRenderer instance = new DialogRenderer();

    public final void renderContent(DialogBinding binding, UiComposer composer, int revision) {
        composer.startRestartGroup(1565826668);
        // A changed binding adds 4 and an unchanged one adds 2. For example, revision 0 with an
        // unchanged binding gives 2, so (changed & 3) == 2 and the composer may skip.
        int changed = revision | (composer.changed(binding) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DialogHost.show(binding.onDismiss, binding.options, LayoutUtils.rememberLambda(1163527043, new ContentLambda(1, binding), composer), composer, 384);
        }
        else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updater = new RestartLambda(revision, 2, this, binding);
        }
    }
}
