// Stand-in for PSPDFKit's electronic-signature controller view (the PDF library is not served): its Rx lambdas do nothing.
package com.pspdfkit.internal.ui.dialog.signatures;

import io.reactivex.subjects.c_2;
import signatureoptions.SignatureOption;
import signaturestate.ControllerState;

public class ElectronicSignatureControllerView {
  public static void c(ElectronicSignatureControllerView view, int index, c_2 subject, SignatureOption option) {}

  public static void d(ElectronicSignatureControllerView view, c_2 subject, ControllerState state) {}
}
