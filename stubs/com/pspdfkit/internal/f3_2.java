// Stand-in for an obfuscated PSPDFKit internal of the electronic-signature list (the PDF library is not
// served): c() adds or removes an entry; it does nothing here.
package com.pspdfkit.internal;

import signing.SignatureEntry;

public class f3_2 {
    public static void c(f3_2 list, SignatureEntry entry, boolean selected) {
    }

    /** Applies an action result to an item; nothing to apply here. */
    public static void b(f3_2 target, android.content.Context context, o3 item, model.ActionResult result) {
    }
}
