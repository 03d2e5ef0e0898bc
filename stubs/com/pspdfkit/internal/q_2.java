// Stand-in for the PDF library's native HTTP client (obfuscated name): c hands a response to the native
// callback; there is no native side here.
package com.pspdfkit.internal;

import com.pspdfkit.internal.jni.NativeResponseCallback;

import io.reactivex.D_2;

public class q_2 {
    public static void c(byte[] response, NativeResponseCallback callback, D_2 emitter) {
    }
}
