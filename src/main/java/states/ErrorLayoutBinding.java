/*
 * Wraps an inflated error layout as a view binding that exposes the root and the action button it
 * finds by id.
 */
package states;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.garreno.app.R;
import com.google.android.material.button.MaterialButton;

/** Binding of a list's error state, with its retry button. */
public final class ErrorLayoutBinding implements ViewBinding {
    private final View rootView;
    public final MaterialButton actionButton;

    private ErrorLayoutBinding(View rootView, MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ErrorLayoutBinding bind(View view) {
        // The button is looked up once, when the binding is made; a view with no child of that id
        // leaves actionButton null.
        return new ErrorLayoutBinding(view, view.findViewById(R.id.action_button));
    }
}
