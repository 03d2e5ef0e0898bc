// Stand-in for an internal PDF library class (obfuscated name) whose f reports an error for a document;
// the stand-in reports nothing.
package com.pspdfkit.internal;

public class r7_2 {
    public static void f(r7_2 owner, Throwable error, ld document) {
    }
}
