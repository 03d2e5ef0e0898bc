/*
 * Runs an optional Kotlin action when a dialog button is clicked. All three kind branches behave
 * alike: each invokes the action if it is non-null and ignores both the dialog and the button
 * index.
 */
package app.util.listeners;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Function0 action;
    /**
     * Only selects a branch; since every branch does the same thing, any int value gives the same
     * result.
     */
    public final int kind;

    public DialogClickListener(int type, Function0 action) {
        this.kind = type;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Function0 cont = this.action;
                // A null action makes the click a no-op instead of a NullPointerException.
                if (cont != null) {
                    cont.invoke();
                    return;
                }
                return;
            case 1:
                Function0 closeAction = this.action;
                if (closeAction != null) {
                    closeAction.invoke();
                    return;
                }
                return;
            default:
                Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
