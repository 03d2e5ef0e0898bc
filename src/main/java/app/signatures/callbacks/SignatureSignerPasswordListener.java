/*
 * Ties a SignatureSignerDialog to a password prompt's callbacks. A cancelled prompt dismisses the
 * held dialog, so closing the prompt also closes the signer dialog.
 */
package app.signatures.callbacks;

import com.pspdfkit.internal.do_;
import com.pspdfkit.ui.signatures.SignatureSignerDialog;

public final class SignatureSignerPasswordListener implements do_.b_2 {
    public final SignatureSignerDialog dialog;

    public SignatureSignerPasswordListener(SignatureSignerDialog signatureSignerDialog) {
        this.dialog = signatureSignerDialog;
    }

    @Override // com.pspdfkit.internal.do_.b_2
    public final void onPasswordCanceled() {
        this.dialog.dismiss();
    }

    @Override // com.pspdfkit.internal.do_.b_2
    public final void onPasswordEntered(String password) {
        this.dialog.getClass();
    }
}
