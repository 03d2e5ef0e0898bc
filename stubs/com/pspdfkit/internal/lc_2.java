// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): its static a does its
// library work, which is not reproduced here.
package com.pspdfkit.internal;

public class lc_2 {
    public static void a(lc_2 target, String query, wc_2 info, io.reactivex.b_2 emitter) {
    }
}
