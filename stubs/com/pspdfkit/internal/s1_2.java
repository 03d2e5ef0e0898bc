// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): b runs a list update and then
// calls its a_2 back; nothing is updated here.
package com.pspdfkit.internal;

import java.util.ArrayList;

public class s1_2 {
    public static void b(s1_2 target, ArrayList<Object> items, a_2 callback) {
    }

    public interface a_2 {
        void a();
    }
}
