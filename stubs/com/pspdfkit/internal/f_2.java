// Stand-in for PSPDFKit's action picker fragment (obfuscated f_2): a(fm) finds or adds it; the a()
// overloads set its title, items and listener. Nothing is shown here.
package com.pspdfkit.internal;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public class f_2 {
    public static f_2 a(FragmentManager manager) {
        return new f_2();
    }

    public void a(Object title) {
    }

    public void a(List<Object> items) {
    }

    public void a(C9.a_2 listener) {
    }
}
