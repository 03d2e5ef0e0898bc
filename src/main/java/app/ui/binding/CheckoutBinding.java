/*
 * Holds the views of a screen rooted at a CoordinatorLayout: a code text field with its
 * TextInputLayout, a card, a progress bar, a button, an image and two nested holders of types
 * TaggedHolder and LoadingBinding. The constructor only stores each argument in the field of the
 * same name.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.media.TaggedHolder;
import common.LoadingBinding;
import binding.ViewBinding;

public final class CheckoutBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final TaggedHolder infoView;
    public final MaterialCardView statusHeader;
    public final TextView statusSubtitle;
    public final LinearLayout detailsLayout;
    /**
     * Holds a ComposeView, not a text view.
     */
    public final ComposeView emptyText;
    public final LinearLayout messageSection;
    public final LoadingBinding lottieLayoutBottom;
    /**
     * editTextCodeInput is the TextInputEditText and captionText the TextInputLayout; the two are
     * stored separately and not linked here.
     */
    public final TextInputEditText editTextCodeInput;
    public final TextInputLayout captionText;
    /**
     * Holds a ProgressBar, not an image view.
     */
    public final ProgressBar emptyImageView;
    /**
     * Holds the MaterialButton, not a layout.
     */
    public final MaterialButton emailLayout;
    public final ImageView contentView;

    public CheckoutBinding(CoordinatorLayout cardRoot, TaggedHolder infoView, MaterialCardView statusHeader, TextView statusSubtitle, LinearLayout detailsLayout, ComposeView emptyText, LinearLayout messageSection, LoadingBinding lottieLayoutBottom, TextInputEditText editTextCodeInput, TextInputLayout captionText, ProgressBar emptyImageView, MaterialButton emailLayout, ImageView contentView) {
        this.cardRoot = cardRoot;
        this.infoView = infoView;
        this.statusHeader = statusHeader;
        this.statusSubtitle = statusSubtitle;
        this.detailsLayout = detailsLayout;
        this.emptyText = emptyText;
        this.messageSection = messageSection;
        this.lottieLayoutBottom = lottieLayoutBottom;
        this.editTextCodeInput = editTextCodeInput;
        this.captionText = captionText;
        this.emptyImageView = emptyImageView;
        this.emailLayout = emailLayout;
        this.contentView = contentView;
    }
}
