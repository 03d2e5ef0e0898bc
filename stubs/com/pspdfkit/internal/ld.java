// Stand-in for an internal document type of the PDF library (obfuscated name).
package com.pspdfkit.internal;

public class ld {

    /** The native document (none here). */
    public Object i() {
        return null;
    }
}
