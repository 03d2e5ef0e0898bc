// Stand-in for an R8-merged lambda class under an obfuscated name in firebase-messaging's package (not a dependency
// here): kind 29 is a PSPDFKit outline listener; it does nothing.
package com.google.firebase.messaging;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
