// Stand-in for PSPDFKit's native form field (PSPDFKit is not served): no native library, so no flags are set.
package com.pspdfkit.internal.jni;

import java.util.EnumSet;

public class NativeFormField {
    public EnumSet<?> getFlags() {
        return null;
    }

    public void setFlags(EnumSet<?> flags) {
    }

    public EnumSet<?> getChoiceFlags() {
        return null;
    }

    public void setChoiceFlags(EnumSet<?> flags) {
    }

    public EnumSet<?> getTextFlags() {
        return null;
    }

    public void setTextFlags(EnumSet<?> flags) {
    }
}
