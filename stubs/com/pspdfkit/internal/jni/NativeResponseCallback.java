// Stand-in for the PDF library's native HTTP response callback (its native code is not here).
package com.pspdfkit.internal.jni;

public interface NativeResponseCallback {
}
