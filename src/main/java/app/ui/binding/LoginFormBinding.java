/*
 * Holds a ConstraintLayout root, a TaggedHolder, a LoadingBinding, a text field and a
 * TextInputLayout, each stored as passed in.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.media.TaggedHolder;
import common.LoadingBinding;
import binding.ViewBinding;

public final class LoginFormBinding implements ViewBinding {
    public final ConstraintLayout cardRoot;
    public final TaggedHolder infoView;
    public final LoadingBinding loadingId;
    /**
     * statusHeader is the TextInputEditText and codeInputContainer the TextInputLayout.
     */
    public final TextInputEditText statusHeader;
    public final TextInputLayout codeInputContainer;

    public LoginFormBinding(ConstraintLayout cardRoot, TaggedHolder infoView, LoadingBinding loadingId, TextInputEditText statusHeader, TextInputLayout codeInputContainer) {
        this.cardRoot = cardRoot;
        this.infoView = infoView;
        this.loadingId = loadingId;
        this.statusHeader = statusHeader;
        this.codeInputContainer = codeInputContainer;
    }
}
