// Stand-in for the PDF library's deferred "reopen the picker detail view" action (kind 0 colour, 1 font),
// moved to an invented package; the stand-in reopens nothing.
package pickers;

import android.view.View;

public final class DetailViewOpener implements Runnable {
    public final View view;
    public final int kind;

    public DetailViewOpener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
