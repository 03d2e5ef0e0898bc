/*
 * Runs a signature step for a SignaturePickerFragment when its Action fires. Kind 0 adds the
 * signature to the store from the fragment's V() when flag is set. Every other kind logs a
 * successful add when flag is set, then always calls onSignaturePicked.
 */
package app.signatures.callbacks;

import actions.Action;

import storage.SignatureStore;

import com.pspdfkit.signatures.Signature;
import com.pspdfkit.ui.signatures.SignaturePickerFragment;
import com.pspdfkit.utils.PdfLog;

public final class SignaturePickerRunnable implements Action {

    public final int kind;
    public final com.pspdfkit.ui.signatures.b_2 owner;
    public final boolean flag;
    public final Signature signature;

    public SignaturePickerRunnable(com.pspdfkit.ui.signatures.b_2 controller, boolean flag, Signature signature, int i) {
        this.kind = i;
        this.owner = controller;
        this.flag = flag;
        this.signature = signature;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.pspdfkit.ui.signatures.b_2 storeController = this.owner;
                if (this.flag) {
                    ((SignatureStore) ((SignaturePickerFragment) storeController.c).V()).addSignature(this.signature);
                    return;
                } else {
                    storeController.getClass();
                    return;
                }
            default:
                com.pspdfkit.ui.signatures.b_2 pickController = this.owner;
                boolean added = this.flag;
                Signature signature = this.signature;
                if (added) {
                    pickController.getClass();
                    PdfLog.d("PSPDFKit.SignaturePickerFragment", "Successfully added signature to the signature storage: " + signature);
                }
                // Reached whether or not flag is set; flag only decides whether the log line is
                // written.
                pickController.onSignaturePicked(signature);
                return;
        }
    }
}
