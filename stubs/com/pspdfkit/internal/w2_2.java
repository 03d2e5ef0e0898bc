// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): its static c does its
// library work, which is not reproduced here.
package com.pspdfkit.internal;

public class w2_2 {
    public static void c(w2_2 target, android.content.Context context, o3 item, model.ActionResult result) {
    }
}
