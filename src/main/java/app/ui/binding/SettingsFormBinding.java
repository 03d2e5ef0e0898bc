/*
 * Holds the views of a form rooted at a CoordinatorLayout: two checkboxes, two text fields, one
 * TextInputLayout, constraint and linear layouts, a button, an image, texts, a TaggedHolder and a
 * nested LoadingBinding. The constructor only stores its 16 arguments in the fields of the same
 * names.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.media.TaggedHolder;
import common.LoadingBinding;
import binding.ViewBinding;

public final class SettingsFormBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final TextView infoText;
    /**
     * The two MaterialCheckBox fields are focusableCheckBox and inputField.
     */
    public final MaterialCheckBox focusableCheckBox;
    public final ConstraintLayout formLayout;
    public final TaggedHolder taggedContainer;
    /**
     * headerView and inputView are the two TextInputEditText fields, and captionText is the only
     * TextInputLayout.
     */
    public final TextInputEditText headerView;
    public final MaterialCheckBox inputField;
    public final LinearLayout userAvatar;
    public final TextView captionLayout;
    public final LoadingBinding footerLayout;
    public final LinearLayout footerView;
    public final ConstraintLayout editInputLayout;
    /**
     * superLayout holds an ImageView.
     */
    public final ImageView superLayout;
    /**
     * subtitleText holds the MaterialButton.
     */
    public final MaterialButton subtitleText;
    public final TextInputEditText inputView;
    public final TextInputLayout captionText;

    /**
     * Arguments follow the field declaration order. Pairs of the same type, such as two checkboxes
     * or two ConstraintLayouts, would compile if swapped but bind the wrong views.
     */
    public SettingsFormBinding(CoordinatorLayout cardRoot, TextView infoText, MaterialCheckBox focusableCheckBox, ConstraintLayout formLayout, TaggedHolder taggedContainer, TextInputEditText headerView, MaterialCheckBox inputField, LinearLayout userAvatar, TextView captionLayout, LoadingBinding footerLayout, LinearLayout footerView, ConstraintLayout editInputLayout, ImageView superLayout, MaterialButton subtitleText, TextInputEditText inputView, TextInputLayout captionText) {
        this.cardRoot = cardRoot;
        this.infoText = infoText;
        this.focusableCheckBox = focusableCheckBox;
        this.formLayout = formLayout;
        this.taggedContainer = taggedContainer;
        this.headerView = headerView;
        this.inputField = inputField;
        this.userAvatar = userAvatar;
        this.captionLayout = captionLayout;
        this.footerLayout = footerLayout;
        this.footerView = footerView;
        this.editInputLayout = editInputLayout;
        this.superLayout = superLayout;
        this.subtitleText = subtitleText;
        this.inputView = inputView;
        this.captionText = captionText;
    }
}
