/*
 * Runs a signature step chosen by kind when its Action fires. Kind 0 adds the signature to the
 * ElectronicSignatureFragment's store when flag is set. Kind 1 logs a successful add when flag is
 * set and then always reports the signature as picked. Any other kind hands the entry and flag to
 * f3_2.c.
 */
package app.signatures.callbacks;

import actions.Action;

import signing.SignatureEntry;

import storage.SignatureStore;

import com.pspdfkit.internal.f3_2;
import com.pspdfkit.signatures.Signature;
import com.pspdfkit.ui.signatures.ElectronicSignatureFragment;
import com.pspdfkit.utils.PdfLog;

public final class SignatureActionRunnable implements Action {

    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object signature;

    /**
     * Always uses kind 2, so run() takes the default branch with an f3_2 owner and a
     * SignatureEntry.
     */
    public SignatureActionRunnable(f3_2 signer, SignatureEntry entry, boolean flag) {
        this.kind = 2;
        this.owner = signer;
        this.signature = entry;
        this.flag = flag;
    }

    /**
     * The caller's kind picks the run() branch; kinds 0 and 1 expect a b_2 owner and a Signature.
     */
    public SignatureActionRunnable(com.pspdfkit.ui.signatures.b_2 controller, boolean flag, Signature signature, int i) {
        this.kind = i;
        this.owner = controller;
        this.flag = flag;
        this.signature = signature;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.pspdfkit.ui.signatures.b_2 storeController = (com.pspdfkit.ui.signatures.b_2) this.owner;
                if (this.flag) {
                    ((SignatureStore) ((ElectronicSignatureFragment) storeController.c).A).addSignature((Signature) this.signature);
                    return;
                } else {
                    // With flag false, kind 0 does nothing beyond a null check on the controller.
                    storeController.getClass();
                    return;
                }
            case 1:
                com.pspdfkit.ui.signatures.b_2 pickController = (com.pspdfkit.ui.signatures.b_2) this.owner;
                boolean added = this.flag;
                Signature signature = (Signature) this.signature;
                if (added) {
                    pickController.getClass();
                    PdfLog.d("PSPDFKit.ElectronicSignatureFragment", "Successfully added signature to the signature storage: " + signature);
                }
                // Runs whether or not flag is set; flag only decides whether the log line is
                // written.
                pickController.onSignaturePicked(signature);
                return;
            default:
                f3_2.c((f3_2) this.owner, (SignatureEntry) this.signature, this.flag);
                return;
        }
    }
}
