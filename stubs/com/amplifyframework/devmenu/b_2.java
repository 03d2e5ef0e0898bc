// Stand-in for an R8-merged class under an obfuscated name in amplify's package: here media3's display
// listener (c = display changed). Other kinds are filled by the files that build them.
package com.amplifyframework.devmenu;

import android.view.Display;

public class b_2 {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void c(Display display) {
    }
}
