/*
 * Logs at debug level that a list of signatures was removed from signature storage. Kind 0 uses
 * the electronic signature fragment's tag, and any other kind uses the signature picker fragment's
 * tag.
 */
package app.signatures.callbacks;

import actions.Action;

import com.pspdfkit.utils.PdfLog;

import java.util.List;

public final class SignatureRemovalLogger implements Action {
    public final int kind;
    public final List signatures;

    public SignatureRemovalLogger(List list, int type) {
        this.kind = type;
        this.signatures = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The list is joined by string concatenation, so its toString decides the logged
                // text.
                PdfLog.d("PSPDFKit.ElectronicSignatureFragment", "Successfully removed signatures from the signature storage: " + this.signatures);
                return;
            default:
                PdfLog.d("PSPDFKit.SignaturePickerFragment", "Successfully removed signatures from the signature storage: " + this.signatures);
                return;
        }
    }
}
