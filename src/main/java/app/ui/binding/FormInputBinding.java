/*
 * Holds the views of a form rooted at a CoordinatorLayout: a nested ToolbarBinding, two text
 * fields with two TextInputLayouts, a FrameLayout and a button, each stored as passed in.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewBinding;

public final class FormInputBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    /**
     * passwordInput holds the nested ToolbarBinding, not a text field.
     */
    public final ToolbarBinding passwordInput;
    public final TextInputEditText emailInput;
    public final TextInputLayout heroText;
    /**
     * avatarView is the second TextInputEditText, not an image view.
     */
    public final TextInputEditText avatarView;
    public final TextInputLayout inputLayout;
    public final FrameLayout contentFrame;
    /**
     * helperText holds the MaterialButton.
     */
    public final MaterialButton helperText;

    public FormInputBinding(CoordinatorLayout cardRoot, ToolbarBinding passwordInput, TextInputEditText emailInput, TextInputLayout heroText, TextInputEditText avatarView, TextInputLayout inputLayout, FrameLayout contentFrame, MaterialButton helperText) {
        this.cardRoot = cardRoot;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.heroText = heroText;
        this.avatarView = avatarView;
        this.inputLayout = inputLayout;
        this.contentFrame = contentFrame;
        this.helperText = helperText;
    }
}
