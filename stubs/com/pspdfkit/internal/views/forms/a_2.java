// Stand-in for a PSPDFKit form-editing view internal (obfuscated a_2): a() runs its step.
package com.pspdfkit.internal.views.forms;

public class a_2 {
    public static Object a(a_2 view) {
        return null;
    }
}
