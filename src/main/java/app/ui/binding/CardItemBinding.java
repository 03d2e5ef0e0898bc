/*
 * Holds the views of one card row so callers reach them through fields or named getters instead of
 * looking each one up again. The static inflate builds it from a layout resource: it finds each
 * required child id in a fixed order and passes the found views to the first constructor. If a
 * child is missing, it stops with a NullPointerException naming that id. A second constructor
 * fills the same fields from a different set of views rooted at a ConstraintLayout, which is why
 * the fields are typed as broad ViewGroup, View, TextView and Object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import binding.ViewBinding;
import util.ViewFinder;

/**
 * Every field is final and set once by whichever constructor runs. The concrete view a field holds
 * depends on that constructor, so a caller that casts a field must know which path produced the
 * binding.
 */
public final class CardItemBinding implements ViewBinding {
    public final ViewGroup cardTitle;
    public final ViewGroup dotsContainer;
    /**
     * Typed Object so it can take the ImageView that inflate finds or the NestedLayoutBinding from
     * the second constructor; getTypeIcon returns it uncast.
     */
    public final Object contentLayout;
    public final TextView cardContainer;
    public final TextView headerText;
    public final View progressBar;
    public final View footerText;
    public final View dotInactive;
    public final View paymentMethodTitle;
    public final ImageView loginButton;

    // The names the certificate and favourite rows read (layout item_lesson_card, as inflate fills
    // the fields).
    public View getRoot() { return cardTitle; }
    /**
     * Each getter returns a field unchanged, and the getter and field names differ. For example,
     * getLessonImg returns loginButton, which inflate fills with the ImageView from its second
     * lookup.
     */
    public View getDividerView() { return paymentMethodTitle; }
    public TextView getSubtitleText() { return headerText; }
    public View getContainer() { return dotsContainer; }
    public ImageView getLessonImg() { return loginButton; }
    public Object getTypeIcon() { return contentLayout; }
    public TextView getLessonSubtitle() { return cardContainer; }
    public View getCloseButton() { return dotInactive; }
    public View getLoading() { return progressBar; }
    public View getProgressSeen() { return footerText; }

    /**
     * Used by inflate. Each argument lands in the field of the same name, so inflate's local names
     * do not match the fields: its local footerText ProgressBar goes into progressBar, and its
     * itemLayout ProgressBar goes into footerText.
     */
    public CardItemBinding(MaterialCardView cardTitle, MaterialCardView dotsContainer, ImageView loginButton, TextView cardContainer, TextView headerText, ProgressBar progressBar, ProgressBar footerText, ImageButton dotInactive, View paymentMethodTitle, ImageView contentLayout) {
        this.cardTitle = cardTitle;
        this.dotsContainer = dotsContainer;
        this.loginButton = loginButton;
        this.cardContainer = cardContainer;
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.dotInactive = dotInactive;
        this.paymentMethodTitle = paymentMethodTitle;
        this.contentLayout = contentLayout;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params and the caller must
     * add the root itself. The first lookup that returns null aborts the chain.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The inflated root must be a MaterialCardView, because it is cast to one when the binding
        // is built.
        View scrollView = inflater.inflate(2131558791, parent, false);
        // id always holds the id currently being looked up, so after a failed check it names the
        // missing view. Setting it before the first lookup covers a failure on that very first
        // lookup.
        int id = 2131362455;
        MaterialCardView mainView = (MaterialCardView) ViewFinder.findChildViewById(2131362455, scrollView);
        if(mainView != null) {
            id = 2131362524;
            ImageView searchHint = (ImageView) ViewFinder.findChildViewById(2131362524, scrollView);
            if(searchHint != null) {
                id = 2131362525;
                TextView bioText = (TextView) ViewFinder.findChildViewById(2131362525, scrollView);
                if(bioText != null) {
                    id = 2131362526;
                    TextView coverImage = (TextView) ViewFinder.findChildViewById(2131362526, scrollView);
                    if(coverImage != null) {
                        id = 2131362555;
                        ProgressBar footerText = (ProgressBar) ViewFinder.findChildViewById(2131362555, scrollView);
                        if(footerText != null) {
                            id = 2131362884;
                            ProgressBar itemLayout = (ProgressBar) ViewFinder.findChildViewById(2131362884, scrollView);
                            if(itemLayout != null) {
                                id = 2131363470;
                                ImageButton activeText = (ImageButton) ViewFinder.findChildViewById(2131363470, scrollView);
                                if(activeText != null) {
                                    id = 2131363471;
                                    FrameLayout headerImage = (FrameLayout) ViewFinder.findChildViewById(2131363471, scrollView);
                                    if(headerImage != null) {
                                        id = 2131363541;
                                        View paymentMethodTitle = ViewFinder.findChildViewById(2131363541, scrollView);
                                        if(paymentMethodTitle != null) {
                                            id = 2131363620;
                                            LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildViewById(2131363620, scrollView);
                                            if(headerLayout != null) {
                                                id = 2131363723;
                                                ImageView emailLayout = (ImageView) ViewFinder.findChildViewById(2131363723, scrollView);
                                                if(emailLayout != null) {
                                                    // The inflated root becomes cardTitle, the found
                                                    // card becomes dotsContainer, and emailLayout, from
                                                    // the last lookup, fills contentLayout.
                                                    return new CardItemBinding((MaterialCardView)scrollView, mainView, searchHint, bioText, coverImage, footerText, itemLayout, activeText, paymentMethodTitle, emailLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = scrollView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Second construction path, with a ConstraintLayout root. Unlike inflate, it stores a
     * NestedLayoutBinding rather than a view in contentLayout, and ComposeViews in dotsContainer
     * and footerText.
     */
    public CardItemBinding(ConstraintLayout cardTitle, ComposeView dotsContainer, NestedLayoutBinding contentLayout, TextView cardContainer, TextView headerText, LinearLayoutCompat progressBar, ComposeView footerText, AppCompatTextView dotInactive, AppCompatTextView paymentMethodTitle, ImageView loginButton) {
        this.cardTitle = cardTitle;
        this.dotsContainer = dotsContainer;
        this.contentLayout = contentLayout;
        this.cardContainer = cardContainer;
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.dotInactive = dotInactive;
        this.paymentMethodTitle = paymentMethodTitle;
        this.loginButton = loginButton;
    }
}
