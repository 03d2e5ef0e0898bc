// Stand-in for the PDF library's layout change listener of a contextual toolbar (invented package); the
// stand-in does nothing on a layout change.
package listeners;

import android.view.View;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final View view;
    public final int kind;

    public ViewLayoutChangeListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
