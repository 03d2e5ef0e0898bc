// Stand-in for an R8-merged class under an obfuscated name in amplify's package: here media3's display
// listener (c = display changed), and, as an RxJava Action, kind 27: the end of the PDF library's
// sub-toolbar hide animation, which takes the sub-toolbar out of sight. Other kinds are filled by the
// files that build them.
package com.amplifyframework.devmenu;

import android.view.Display;
import android.view.View;

import io.reactivex.functions.Action;

public class b_2 implements Action {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void c(Display display) {
    }

    @Override
    public void run() {
        if (kind == 27) {
            ((View) target).setVisibility(View.GONE);
        }
    }
}
