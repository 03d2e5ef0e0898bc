// Stand-in for a PDF library input view (obfuscated name): d tells whether it is in its edit state,
// d() whether the entered value was taken, e(true) finishes the editing.
package com.pspdfkit.ui;

public class d0_2 {
    public boolean d;
    public boolean finished;

    public boolean d() {
        return false;
    }

    public void e(boolean finish) {
        this.finished = finish;
    }
}
