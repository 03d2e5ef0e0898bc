// Stand-in for PSPDFKit's native form control (PSPDFKit is not served): no native library, so none is created.
package com.pspdfkit.internal.jni;

public class NativeFormControl {
    public static NativeFormControl create(NativeFormField field) {
        return null;
    }
}
