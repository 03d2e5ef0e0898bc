/*
 * Holds the views of a header rooted at an AppBarLayout: a second AppBarLayout, a
 * CollapsingToolbarLayout, a MaterialToolbar, several LinearLayoutCompat rows, images, texts,
 * buttons, two ProgressBars and a nested LoadingBinding. Nothing is looked up here; the
 * constructor only stores the 23 views it is given in the fields of the same names.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common.LoadingBinding;
import binding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    public final AppBarLayout rootLayout;
    public final LinearLayoutCompat buttonFrame;
    /**
     * progressBar is a second AppBarLayout, separate from rootLayout, not a progress indicator.
     */
    public final AppBarLayout progressBar;
    /**
     * toolbarBinding holds the nested LoadingBinding.
     */
    public final LoadingBinding toolbarBinding;
    public final TextView progressText;
    public final AppCompatButton titleView;
    public final ImageView buttonView;
    public final LinearLayoutCompat iconView;
    public final AppCompatImageView textView;
    public final ConstraintLayout statusView;
    /**
     * countView holds the CollapsingToolbarLayout.
     */
    public final CollapsingToolbarLayout countView;
    public final MaterialButton badgeView;
    public final TextView timeView;
    public final LinearLayoutCompat cardBackground;
    public final ImageView emptyView;
    public final LinearLayoutCompat buttonText;
    public final AppCompatImageView buttonCardBackground;
    public final LinearLayoutCompat buttonCardView;
    /**
     * The two ProgressBars are secondaryImageView and buttonContainer.
     */
    public final ProgressBar secondaryImageView;
    public final ProgressBar buttonContainer;
    public final TextView iconAsset;
    public final LinearLayoutCompat textInputLayout;
    /**
     * listView holds the MaterialToolbar, not a list.
     */
    public final MaterialToolbar listView;

    /**
     * Arguments follow the field declaration order. Several share a type, such as six
     * LinearLayoutCompat, so swapping two of them would still compile but bind the wrong view.
     */
    public ProfileHeaderBinding(AppBarLayout rootLayout, LinearLayoutCompat buttonFrame, AppBarLayout progressBar, LoadingBinding toolbarBinding, TextView progressText, AppCompatButton titleView, ImageView buttonView, LinearLayoutCompat iconView, AppCompatImageView textView, ConstraintLayout statusView, CollapsingToolbarLayout countView, MaterialButton badgeView, TextView timeView, LinearLayoutCompat cardBackground, ImageView emptyView, LinearLayoutCompat buttonText, AppCompatImageView buttonCardBackground, LinearLayoutCompat buttonCardView, ProgressBar secondaryImageView, ProgressBar buttonContainer, TextView iconAsset, LinearLayoutCompat textInputLayout, MaterialToolbar listView) {
        this.rootLayout = rootLayout;
        this.buttonFrame = buttonFrame;
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.progressText = progressText;
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.textView = textView;
        this.statusView = statusView;
        this.countView = countView;
        this.badgeView = badgeView;
        this.timeView = timeView;
        this.cardBackground = cardBackground;
        this.emptyView = emptyView;
        this.buttonText = buttonText;
        this.buttonCardBackground = buttonCardBackground;
        this.buttonCardView = buttonCardView;
        this.secondaryImageView = secondaryImageView;
        this.buttonContainer = buttonContainer;
        this.iconAsset = iconAsset;
        this.textInputLayout = textInputLayout;
        this.listView = listView;
    }
}
