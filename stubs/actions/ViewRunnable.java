// Stand-in for the PDF library's end-of-animation action that sets a view's visibility (invented package).
package actions;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final View view;
    public final int visibility;
    public final int kind;

    public ViewRunnable(View view, int visibility, int kind) {
        this.view = view;
        this.visibility = visibility;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(visibility);
    }
}
