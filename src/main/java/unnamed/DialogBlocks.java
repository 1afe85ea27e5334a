/*
 * Composes one fixed string resource per kind as plain text. It serves both as a two-argument
 * block and, ignoring the extra scope argument, as a three-argument block.
 */
package unnamed;

import ca.ralvebex.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The home screen's fixed labels, titles and texts (its composable singletons): each kind shows one
 * string. 0 confirm, 1 log out, 8 accept, 9 decline, 10 the confirm-all title, 11 the account title,
 * 12 the log-out question, 13 cancel.
 */
public final class DialogBlocks implements Function2, Function3 {
    private final int kind;

    public DialogBlocks(int kind) {
        this.kind = kind;
    }

    /**
     * Wraps a new instance for the kind in a ComposableBlock; DialogTextBlock and DismissContent
     * take kind 13 from here for their cancel label.
     */
    static ComposableBlock label(int kind) {
        return new ComposableBlock(new DialogBlocks(kind), false, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int id;
        // Kind 13, and every number without a case of its own, falls through to the cancel string.
        switch (kind) {
            case 0:
                id = R.string.dialog_confirm;
                break;
            case 1:
                id = R.string.account_logout;
                break;
            case 8:
                id = R.string.offer_accept;
                break;
            case 9:
                id = R.string.offer_decline;
                break;
            case 10:
                id = R.string.confirm_all_title;
                break;
            case 11:
                id = R.string.account_title;
                break;
            case 12:
                id = R.string.account_logout_question;
                break;
            default:
                id = R.string.dialog_cancel;
                break;
        }
        UiComposer ui = (UiComposer) composer;
        // The string is resolved through the composer; the other text arguments are left at zero,
        // null or false.
        TextWidget.text(StateUtils.stringResource(id, ui), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Delegates, so a kind shows the same string in either slot.
        return invoke(composer, changed);
    }
}
