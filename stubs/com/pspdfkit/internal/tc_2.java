// Stand-in for the PDF library's Instant listener dispatcher (obfuscated name): f tells a listener of a
// document state change, b of a finished authentication; there is no Instant server here.
package com.pspdfkit.internal;

import com.pspdfkit.instant.document.InstantDocumentState;

import instant.Callback;

public class tc_2 {
    public static void f(tc_2 owner, Callback listener, InstantDocumentState state) {
    }

    public static void b(tc_2 owner, Callback listener, String token) {
    }
}
