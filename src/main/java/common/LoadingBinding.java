/*
 * Holds a loading overlay's views: a FrameLayout root and the ProgressBar found inside it by bind.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.garreno.app.R;

import binding.ViewBinding;

/**
 * Binding of the list screens' loading overlay (layout list_loading): a FrameLayout holding the
 * progress spinner.
 */
public final class LoadingBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progress;

    public LoadingBinding(FrameLayout root, ProgressBar progress) {
        this.root = root;
        this.progress = progress;
    }

    /**
     * Looks up the spinner by id and throws with its resource name when it is absent; the root
     * itself is cast to FrameLayout, so any other root type throws ClassCastException.
     */
    public static LoadingBinding bind(View view) {
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress)));
        }
        return new LoadingBinding((FrameLayout) view, progress);
    }
}
