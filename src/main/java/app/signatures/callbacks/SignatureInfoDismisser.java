/*
 * Dismisses the held SignatureInfoDialog when its a callback fires. On accept, it casts the
 * argument to Throwable and calls d() on the dialog's t field when that field is set.
 */
package app.signatures.callbacks;

import actions.Consumer;

import com.pspdfkit.internal.yn;
import com.pspdfkit.ui.signatures.SignatureInfoDialog;

public final class SignatureInfoDismisser implements yn.b_2, Consumer {
    public final SignatureInfoDialog dialog;

    public SignatureInfoDismisser(SignatureInfoDialog signatureInfoDialog) {
        this.dialog = signatureInfoDialog;
    }

    @Override
    public void a(yn completedDialog) {
        this.dialog.dismiss();
    }

    @Override
    public void accept(Object thr) {
        Throwable th = (Throwable) thr;
        SignatureInfoDialog signatureInfoDialog = this.dialog;
        if (signatureInfoDialog.t != null) {
            signatureInfoDialog.t.d();
        }
    }
}
