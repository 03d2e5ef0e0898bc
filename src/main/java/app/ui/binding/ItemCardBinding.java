/*
 * Holds the views of a large card rooted at a MaterialCardView: text views, image views, layouts,
 * frames, a second MaterialCardView, a button and a RecyclerView. Nothing is looked up here; the
 * constructor only stores what it is given.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import binding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    public final MaterialCardView cardRoot;
    /**
     * switchView holds an AppCompatButton.
     */
    public final AppCompatButton switchView;
    public final TextView infoText;
    public final ImageView overlayImage;
    public final LinearLayout actionRow;
    public final TextView statusText;
    public final TextView errorText;
    public final TextView priceText;
    public final ConstraintLayout contentLayout;
    public final TextView unreadText;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final FrameLayout badgeFrame;
    public final ImageView menuIcon;
    public final ImageView placeholderImage;
    public final TextView descriptionText;
    public final ImageView indicatorIcon;
    public final TextView footerText;
    public final LinearLayout footerLayout;
    public final TextView captionText;
    public final FrameLayout mediaFrame;
    /**
     * cardStack is a second MaterialCardView, separate from the root held in cardRoot.
     */
    public final MaterialCardView cardStack;
    public final ImageView actionIcon;
    /**
     * logoImage is an AppCompatImageView, while the other image fields are plain ImageViews.
     */
    public final AppCompatImageView logoImage;
    public final ImageView trailImage;
    /**
     * This is the only RecyclerView in the binding.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout detailsLayout;
    public final TextView subtitleText;
    public final ImageView thumbnailImage;
    public final TextView labelText;
    public final ImageView iconImage;
    public final ImageView secondaryIcon;
    public final FrameLayout overlayFrame;
    public final ImageView statusIcon;
    public final TextView countText;
    public final LinearLayout bottomLayout;
    /**
     * titleText is an AppCompatTextView, unlike the plain TextView fields.
     */
    public final AppCompatTextView titleText;
    public final FrameLayout bottomFrame;

    /**
     * Takes 38 views in the same order as the field declarations and stores each one in the field
     * of the same name. Many parameters share a type, so swapping two TextView or ImageView
     * arguments would still compile but bind the wrong view; callers must keep this order.
     */
    public ItemCardBinding(MaterialCardView cardRoot, AppCompatButton switchView, TextView infoText, ImageView overlayImage, LinearLayout actionRow, TextView statusText, TextView errorText, TextView priceText, ConstraintLayout contentLayout, TextView unreadText, ImageView avatarImage, TextView nameText, FrameLayout badgeFrame, ImageView menuIcon, ImageView placeholderImage, TextView descriptionText, ImageView indicatorIcon, TextView footerText, LinearLayout footerLayout, TextView captionText, FrameLayout mediaFrame, MaterialCardView cardStack, ImageView actionIcon, AppCompatImageView logoImage, ImageView trailImage, RecyclerView recyclerView, LinearLayout detailsLayout, TextView subtitleText, ImageView thumbnailImage, TextView labelText, ImageView iconImage, ImageView secondaryIcon, FrameLayout overlayFrame, ImageView statusIcon, TextView countText, LinearLayout bottomLayout, AppCompatTextView titleText, FrameLayout bottomFrame) {
        this.cardRoot = cardRoot;
        this.switchView = switchView;
        this.infoText = infoText;
        this.overlayImage = overlayImage;
        this.actionRow = actionRow;
        this.statusText = statusText;
        this.errorText = errorText;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.unreadText = unreadText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeFrame = badgeFrame;
        this.menuIcon = menuIcon;
        this.placeholderImage = placeholderImage;
        this.descriptionText = descriptionText;
        this.indicatorIcon = indicatorIcon;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.captionText = captionText;
        this.mediaFrame = mediaFrame;
        this.cardStack = cardStack;
        this.actionIcon = actionIcon;
        this.logoImage = logoImage;
        this.trailImage = trailImage;
        this.recyclerView = recyclerView;
        this.detailsLayout = detailsLayout;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.secondaryIcon = secondaryIcon;
        this.overlayFrame = overlayFrame;
        this.statusIcon = statusIcon;
        this.countText = countText;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.bottomFrame = bottomFrame;
    }
}
