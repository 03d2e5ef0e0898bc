/*
 * Shows a toolbar strip, plus one pop-out sub toolbar for each item that has sub items, docked
 * against the edge its coordinator layout params name. setMenuItems groups the items to fit the
 * longest side, rebuilds the sub toolbars and the strip, and restores the selection. Clicks and
 * long clicks then go through onClick, onLongClick and updateSubItems. These open or close sub
 * toolbars as RxJava Completables and keep activeItem, selectedChild and elevation in step.
 * Measuring and layout give the strip one item size across, centre each sub toolbar on its anchor
 * clamped inside the container, and report position changes to the coordinator.
 */
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import actions.ViewRunnable;
import animations.TranslationAnimation;
import callbacks.ViewCallback;
import completables.CallbackCompletable;
import completables.EmptyCompletable;
import app.camera.capture.DispatchRunnable;
import listeners.ViewLayoutChangeListener;
import resources.ResourceHelper;

import com.pspdfkit.internal.DisplayUtils;
import com.pspdfkit.internal.ye;
import com.pspdfkit.internal.ToolbarTheme;
import com.pspdfkit.internal.ToolbarThemeBuilder;
import com.pspdfkit.ui.toolbar.grouping.DefaultMenuItemGrouping;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

/**
 * Subclasses supply isInteractive, which gates click handling, and onItemSelected, which receives
 * every handled click. filterItems may be overridden to drop items after grouping.
 */
public abstract class ContextualToolbarContainer extends ViewGroup implements View.OnClickListener, View.OnLongClickListener {
    public List<ContextualToolbarMenuItem> allItems = new ArrayList();
    public DefaultMenuItemGrouping grouper;
    /**
     * Top-level items currently in the strip, after grouping and filtering. Selection, id lookups
     * and the click and long-click checks all consult this list, and sub items are never placed in
     * it.
     */
    public List<ContextualToolbarMenuItem> visibleItems = new ArrayList();
    public final ToolbarItemsContainer itemsContainer;
    /**
     * Maps each top-level item that has sub items to its sub toolbar. It is rebuilt from scratch
     * on every setMenuItems call.
     */
    public final HashMap subToolbars = new HashMap<ContextualToolbarMenuItem, ContextualSubToolbar>();
    /**
     * When set, onLayout casts it to ToolbarCoordinatorLayout and tells it about position changes.
     */
    public ContextualToolbarCoordinator coordinator;
    public final ContextualToolbarMenuItem expandItem;
    public final ContextualToolbarMenuItem closeItem;
    /**
     * Position seen at the last layout. It is used to detect a change and to pass the previous
     * position on.
     */
    public ToolbarCoordinatorLayout$LayoutParams$Position currentPosition;
    /**
     * Top-level item whose sub toolbar is open, or null; showSubItems closes the current one
     * before opening another.
     */
    public ContextualToolbarMenuItem activeItem;
    /**
     * Item last selected, which may be a sub item; setMenuItems selects it again after rebuilding.
     */
    public ContextualToolbarMenuItem selectedChild = null;
    public int toolbarColor;
    public boolean expanded = false;
    /**
     * False when the longest side fits fewer than six slots; the expand item then stays hidden
     * even when expanded.
     */
    public boolean hasRoom = true;
    public boolean showOverflow = true;
    /**
     * Decides whether the close item uses START placement and may sit first in the strip.
     */
    public boolean startAligned = true;
    /**
     * Set by setMenuItems and consumed in onDraw, so one layout is requested on the next draw
     * pass.
     */
    public boolean needsRelayout = false;
    public final ToolbarTheme theme = (new ToolbarThemeBuilder(this.getContext())).build();
    /**
     * Registered only while the view is attached to a window.
     */
    public final ViewLayoutChangeListener layoutChangeListener = new ViewLayoutChangeListener(this, 4);

    public ContextualToolbarContainer(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default; onDraw must run because it is where a pending
        // relayout is requested.
        this.setWillNotDraw(false);
        this.grouper = new DefaultMenuItemGrouping(this.getContext());
        Drawable closeDrawable = ResourceHelper.getDrawable(context, 2131231901);
        int closeId = 2131363418;
        String closeTitle = ye.a(this.getContext(), 2132018341, null);
        ContextualToolbarMenuItem$Position position = ContextualToolbarMenuItem$Position.END;
        // The close item reports clicks to this view's onClick, like every other item.
        this.closeItem = ContextualToolbarMenuItem.create(context, closeId, closeDrawable, closeTitle, -1, -1, position, false);
        this.closeItem.setOnClickListener(this);
        // At this point the view has no size, so width >= height holds (0 >= 0) and only
        // startAligned decides the icon.
        this.updateCloseButton();
        // Semi-transparent white (alpha 154 of 255), used for both color arguments of the expand
        // item.
        int darkTrans = Color.argb(154, 255, 255, 255);
        int expandId = 2131363420;
        Drawable expandDrawable = ResourceHelper.getDrawable(context, 2131231915);
        String expandTitle = "";
        this.expandItem = ContextualToolbarMenuItem.create(context, expandId, expandDrawable, expandTitle, darkTrans, darkTrans, position, false);
        this.expandItem.setFocusable(false);
        // The expand item cannot take focus and works as a drag handle through its touch listener
        // rather than through clicks.
        this.expandItem.setOnTouchListener(new ToolbarDragTouchListener(this));
        this.itemsContainer = new ToolbarItemsContainer(context);
        this.addView(this.itemsContainer);
        if (this.expanded) {
            this.itemsContainer.setOnTouchListener(new ToolbarDragTouchListener(this));
        }

        this.updateColors();
        this.setFocusable(true);
        // 131072 is FOCUS_BEFORE_DESCENDANTS, so this view takes focus before any of its items.
        this.setDescendantFocusability(131072);
    }

    public final void setTintColor(@ColorInt int color) {
        int alpha = 186;
        // Keeps the RGB of the color and forces alpha to 186. For example, 0xFF2196F3 becomes
        // 0xBA2196F3. Only the expand item's icon is tinted.
        int tintColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        this.expandItem.setIconColor(tintColor);
    }

    public abstract void onItemSelected(@NonNull ContextualToolbarMenuItem item);

    public abstract boolean isInteractive();

    public final void setMenuItems(@NonNull ArrayList menuItems) {
        Context context = this.getContext();
        // Items run along the longest side, so the slot count starts from max(width, height).
        int maxNumberOfToolbarItems = this.getWidth() >= this.getHeight() ? this.getWidth() : this.getHeight();
        int border = 8;
        // With 8 dp = 16 px and 48 dp = 96 px, a 1000 px side gives floor((1000 - 32) / 96) = 10
        // slots; 10 - 2 = 8 leaves room, so 8 slots go to items. A 500 px side gives 4 slots, so
        // hasRoom is false and 3 slots remain.
        maxNumberOfToolbarItems = (int)Math.floor((float)(maxNumberOfToolbarItems - DisplayUtils.dpToPx(context, border) * 2) / (float)DisplayUtils.dpToPx(this.getContext(), 48));
        // Two slots go to the close and expand items when at least four items remain, otherwise only one.
        this.hasRoom = maxNumberOfToolbarItems - 2 >= 4;
        maxNumberOfToolbarItems = this.hasRoom ? maxNumberOfToolbarItems - 2 : maxNumberOfToolbarItems - 1;
        List items = menuItems;
        // Grouping is skipped when no slot remains. For example, at size 0, floor(-32 / 96) = -1
        // gives -2 slots, and the items pass through ungrouped.
        if (this.grouper != null && maxNumberOfToolbarItems > 0) {
            items = this.grouper.groupMenuItems(menuItems, maxNumberOfToolbarItems);
        }

        items = this.filterItems(items);
        // Old sub toolbars are emptied and detached before the map is cleared, so none is left in
        // the view tree.
        Iterator iterator = this.subToolbars.values().iterator();

        while (iterator.hasNext()) {
            ContextualSubToolbar subToolbar = (ContextualSubToolbar)iterator.next();
            subToolbar.removeAllViews();
            this.removeView(subToolbar);
        }

        this.itemsContainer.removeAllViews();
        this.subToolbars.clear();
        // Any open sub toolbar was just removed, so no item can still be active.
        this.activeItem = null;
        iterator = items.iterator();

        while(iterator.hasNext()) {
            ContextualToolbarMenuItem item = (ContextualToolbarMenuItem)iterator.next();
            item.setOnClickListener(this);
            List subItems = item.subMenuItems;
            if (subItems != null && !subItems.isEmpty()) {
                // Only items with sub items answer long clicks, which toggle their sub toolbar.
                item.setOnLongClickListener(this);
                ContextualSubToolbar subToolbar = new ContextualSubToolbar(this.getContext());
                subToolbar.menuItemsContainer.setItems((ArrayList)subItems);
                this.subToolbars.put(item, subToolbar);
                // 393216 is FOCUS_BLOCK_DESCENDANTS, which keeps focus out of the sub toolbar's
                // items.
                subToolbar.setDescendantFocusability(393216);
                // Index 0 draws the sub toolbar first, beneath the strip, until a reveal
                // translates it out.
                this.addView(subToolbar, 0);
                Iterator subIterator = subItems.iterator();

                while(subIterator.hasNext()) {
                    ContextualToolbarMenuItem subItem = (ContextualToolbarMenuItem)subIterator.next();
                    // Sub items also report clicks here. They are not in visibleItems, which is
                    // how onClick tells them apart from top-level items.
                    subItem.setOnClickListener(this);
                }
            }
        }

        ArrayList viewItems = new ArrayList(items.size() + 2);
        // The close item goes first only when start aligned and width >= height; otherwise it goes
        // after the items. The expand item is always last.
        if (this.startAligned && this.getWidth() >= this.getHeight()) {
            viewItems.add(this.closeItem);
            viewItems.addAll(items);
        } else {
            viewItems.addAll(items);
            viewItems.add(this.closeItem);
        }

        viewItems.add(this.expandItem);
        this.expandItem.setVisibility(this.expanded && this.hasRoom ? View.VISIBLE : View.GONE);
        this.itemsContainer.setItems(viewItems);
        this.itemsContainer.animateItems(false).subscribe();
        // visibleItems holds only the grouped items, without the close and expand items.
        this.visibleItems = items;
        // The previous selection is applied to the new items; if none was set, every deselectable
        // item is cleared.
        if (this.selectedChild != null) {
            this.selectItem(this.selectedChild);
        } else {
            this.clearSelection();
        }

        this.needsRelayout = true;
    }

    /**
     * Hook run after grouping. The default returns the list unchanged, and whatever it returns
     * becomes visibleItems.
     */
    public List<ContextualToolbarMenuItem> filterItems(@NonNull List<ContextualToolbarMenuItem> menuItems) {
        return menuItems;
    }

    @NonNull
    public final Completable dismissSubItems(ContextualToolbarMenuItem item) {
        // Only the currently open item can be dismissed; any other item yields an empty
        // Completable. activeItem and elevation change at call time, before anyone subscribes.
        if (this.subToolbars.containsKey(item) && item == this.activeItem) {
            ContextualSubToolbar subToolbar = (ContextualSubToolbar)this.subToolbars.get(this.activeItem);
            this.activeItem = null;
            this.updateElevation();
            // Hides the sub items first, then slides the sub toolbar back, in sequence.
            return subToolbar != null ? subToolbar.hideItems().andThen(buildHideAnimation(subToolbar)) : EmptyCompletable.INSTANCE;
        } else {
            return EmptyCompletable.INSTANCE;
        }
    }

    @NonNull
    public static CallbackCompletable buildHideAnimation(@NonNull final ContextualSubToolbar subToolbar) {
        // Translation 0,0 returns the sub toolbar to the spot onLayout gave it, beneath the strip.
        return new CallbackCompletable(Completable.create(new TranslationAnimation(subToolbar, 0, 0, new DecelerateInterpolator())), new com.amplifyframework.devmenu.b_2(subToolbar, 27), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }

    @NonNull
    public final Completable createRevealAnimation(@NonNull final ContextualSubToolbar subToolbar) {
        // Slides the sub toolbar one item size away from the docked edge: right for LEFT, left for
        // RIGHT, down for any other position.
        return Completable.create(new TranslationAnimation(subToolbar, this.getHorizontalOffset(), this.getVerticalOffset(), new DecelerateInterpolator())).doOnSubscribe(new ViewCallback(subToolbar, 7));
    }

    public final Completable showSubItems(ContextualToolbarMenuItem item) {
        // Items without sub items, and the item already open, yield an empty Completable.
        if (item.hasSubMenu()) {
            if (this.activeItem != null && this.activeItem == item) {
                return EmptyCompletable.INSTANCE;
            } else {
                if (this.activeItem == null) {
                    ContextualSubToolbar subToolbar = (ContextualSubToolbar)this.subToolbars.get(item);
                    // activeItem and elevation are updated when this method is called, not when
                    // the returned animation runs.
                    this.activeItem = item;
                    this.updateElevation();
                    return this.createRevealAnimation(subToolbar).andThen(subToolbar.menuItemsContainer.animateItems(true));
                } else {
                    ContextualSubToolbar dismissSubToolbar = (ContextualSubToolbar)this.subToolbars.get(this.activeItem);
                    ContextualSubToolbar revealSubToolbar = (ContextualSubToolbar)this.subToolbars.get(item);
                    this.activeItem = item;
                    this.updateElevation();
                    // The old sub toolbar's items hide, it slides back, then the new one slides
                    // out and its items animate in, all chained so they run one after another.
                    return dismissSubToolbar.hideItems().andThen(buildHideAnimation(dismissSubToolbar)).andThen(this.createRevealAnimation(revealSubToolbar)).andThen(revealSubToolbar.menuItemsContainer.animateItems(true));
                }
            }
        } else {
            return EmptyCompletable.INSTANCE;
        }
    }

    public final void clearSelection() {
        Iterator iterator = this.visibleItems.iterator();

        while(iterator.hasNext()) {
            ContextualToolbarMenuItem item = (ContextualToolbarMenuItem)iterator.next();
            // A deselectable top-level item is cleared and its sub items are skipped. Otherwise
            // only its deselectable sub items are cleared. Items that are not deselectable keep
            // their state.
            if (item.deselectable) {
                item.setSelected(false);
                continue;
            }

            List subItems = item.subMenuItems;
            if (subItems != null && !subItems.isEmpty()) {
                Iterator subIterator = item.subMenuItems.iterator();

                while(subIterator.hasNext()) {
                    ContextualToolbarMenuItem subItem = (ContextualToolbarMenuItem)subIterator.next();
                    if (subItem.deselectable) {
                        subItem.setSelected(false);
                    }
                }
            }
        }

        this.selectedChild = null;
    }

    public final void selectItem(ContextualToolbarMenuItem item) {
        this.clearSelection();
        // A top-level item is selected directly.
        if (this.visibleItems.contains(item)) {
            this.selectedChild = item;
            item.setSelected(true);
        } else {
            // A sub item selects each visible parent whose list contains it and is marked as that
            // parent's selected sub item. An item found nowhere leaves nothing selected and
            // selectedChild null.
            Iterator toolbarItemsIter = this.visibleItems.iterator();

            while (toolbarItemsIter.hasNext()) {
                ContextualToolbarMenuItem toolbarItem = (ContextualToolbarMenuItem)toolbarItemsIter.next();
                List subItems = toolbarItem.subMenuItems;
                if (subItems != null && subItems.contains(item)) {
                    this.selectedChild = item;
                    toolbarItem.setSelected(true);
                    toolbarItem.setSelectedSubItem(item);
                }
            }
        }
    }

    public final void setExpanded(boolean expanded) {
        // Does nothing when the state is unchanged.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            this.expandItem.setVisibility(expanded && this.hasRoom ? View.VISIBLE : View.GONE);
            // The drag listener is on the strip only while expanded; passing null removes it.
            this.itemsContainer.setOnTouchListener(this.expanded ? new ToolbarDragTouchListener(this) : null);
        }

    }

    public final void setItemVisibility(int itemId, int visibility) {
        // Only visible top-level items and their sub items are searched; unknown ids are ignored.
        ContextualToolbarMenuItem item = findItemById(itemId, this.visibleItems);
        if (item != null) {
            // Any change to or from GONE applies at once, with no animation. A request that
            // matches the current state, other than GONE, matches no branch and changes nothing.
            if (item.getVisibility() == View.GONE || visibility == View.GONE) {
                item.setVisibility(visibility);
            } else if (item.getVisibility() == View.VISIBLE && visibility == View.INVISIBLE) {
                item.pendingVisibility = visibility;
                // Records the target, then shrinks to half size and fades out over 60 ms. The end
                // action gets the target visibility, so the item stays VISIBLE while it animates.
                ViewCompat.animate(item).alpha(0.0F).scaleY(0.5F).scaleX(0.5F).setInterpolator(new AccelerateInterpolator()).setDuration(60L).withEndAction(new ViewRunnable(item, visibility, 8));
            } else if (item.getVisibility() == View.INVISIBLE && visibility == VISIBLE) {
                // Made visible at half size and fully transparent, so the 60 ms grow-in starts
                // from there.
                item.setVisibility(visibility);
                item.setScaleX(0.5F);
                item.setScaleY(0.5F);
                item.setAlpha(0.0F);
                ViewCompat.animate(item).alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setInterpolator(new DecelerateInterpolator()).setDuration(60L);
            }
        }

    }

    public final void setItemEnabled(int itemId, boolean enabled) {
        ContextualToolbarMenuItem item = findItemById(itemId, this.visibleItems);
        if (item != null) {
            item.setEnabled(enabled);
        }

    }

    /**
     * Depth-first search in list order. Each item's own id is checked before its sub items, so a
     * top-level id hides an equal id deeper down. Returns null when nothing matches.
     */
    public static ContextualToolbarMenuItem findItemById(int itemId, @NonNull List<ContextualToolbarMenuItem> menuItems) {
        Iterator iterator = menuItems.iterator();

        while(true) { ContextualToolbarMenuItem item;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                item = (ContextualToolbarMenuItem)iterator.next();
                if (item.getId() == itemId) {
                    return item;
                }
            } while(item.subMenuItems == null);

            if (findItemById(itemId, item.subMenuItems) != null) {
                return findItemById(itemId, item.subMenuItems);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Ignored unless the view is a menu item and the subclass reports that it is interactive;
        // every handled click ends in onItemSelected.
        if (v instanceof ContextualToolbarMenuItem && this.isInteractive()) {
            ContextualToolbarMenuItem item = (ContextualToolbarMenuItem)v;
            // Non-selectable items only open or close sub toolbars.
            if (!item.selectable) {
                this.updateSubItems(item);
            } else {
                if (this.visibleItems.contains(item)) {
                    ContextualToolbarMenuItem parent = item.parentMenuItem;
                    // Selectable top-level items are selected, through their parent when one is
                    // set, before sub toolbar handling.
                    this.selectItem(parent != null ? parent : item);
                    this.updateSubItems(item);
                } else {
                    // Selectable sub items are not in visibleItems, so clicking one closes the
                    // open sub toolbar.
                    ContextualSubToolbar subToolbar = this.getActiveSubToolbar();
                    if (subToolbar != null) {
                        // The hide runs without being awaited, and activeItem is cleared at once
                        // rather than when the animation ends.
                        subToolbar.hideItems().andThen(buildHideAnimation(subToolbar)).subscribe();
                        this.activeItem = null;
                        this.updateElevation();
                    }
                }
            }

            this.onItemSelected(item);
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        if (!(v instanceof ContextualToolbarMenuItem)) {
            return false;
        } else {
            ContextualToolbarMenuItem item = (ContextualToolbarMenuItem)v;
            // The event is consumed only for visible top-level items that have sub items.
            if (!this.visibleItems.contains(item)) {
                return false;
            } else if (item.hasSubMenu()) {
                // Opens when nothing is open, or when a different item that has a sub toolbar is
                // open. A long press on the open item closes it.
                if (this.subToolbars.containsKey(item) && item != this.activeItem || this.activeItem == null) {
                    this.showSubItems(item).subscribe();
                } else {
                    this.dismissSubItems(this.activeItem).subscribe();
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public final void updateSubItems(ContextualToolbarMenuItem item) {
        // Opens the sub toolbar only for a non-selectable item that opens on click and is not
        // already open.
        if (item.hasSubMenu() && item.openSubMenuOnClick && !item.selectable && item != this.activeItem) {
            this.showSubItems(item).subscribe();
        } else if (this.activeItem != null && (this.activeItem.subMenuItems == null || !this.activeItem.subMenuItems.contains(item) || this.activeItem.closeSubMenuOnItemClick)) {
            this.dismissSubItems(this.activeItem).subscribe();
        }

    }

    public final int getItemSize() {
        // 48 dp sets the strip's thickness, each slot's length and the reveal offset.
        return DisplayUtils.dpToPx(this.getContext(), 48);
    }

    public final void updateCloseButton() {
        // START or END placement follows startAligned. The start icon is used only when start
        // aligned and width >= height, the same case where setMenuItems puts the close item first.
        this.closeItem.position = this.startAligned ? ContextualToolbarMenuItem$Position.START : ContextualToolbarMenuItem$Position.END;
        this.closeItem.icon = ResourceHelper.getDrawable(this.getContext(), this.getWidth() >= this.getHeight() && this.startAligned ? 2131231891 : 2131231901);
        this.closeItem.updateView();
    }

    public final void updateColors() {
        this.toolbarColor = this.theme.getBackgroundColor();
        this.itemsContainer.setBackgroundColor(this.theme.getBackgroundColor());
        // Only sub toolbars already in the map at the time of this call get the sub toolbar
        // background.
        Iterator iterator = this.subToolbars.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry subtoolbarEntry = (Entry)iterator.next();
            ContextualSubToolbar subtoolbar = (ContextualSubToolbar)subtoolbarEntry.getValue();
            subtoolbar.setBackgroundColor(this.theme.getSubToolbarBackgroundColor());
        }
    }

    public final void updateElevation() {
        // Every sub toolbar is reset to 0 and only the open one is raised by 2 dp, so it draws
        // above its siblings.
        Iterator iterator = this.subToolbars.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            ((View)entry.getValue()).setElevation(0.0F);
        }

        if (this.getActiveSubToolbar() != null) {
            this.getActiveSubToolbar().setElevation((float)DisplayUtils.dpToPx(this.getContext(), 2));
        }

    }

    public final ContextualSubToolbar getActiveSubToolbar() {
        return this.activeItem == null ? null : (ContextualSubToolbar)this.subToolbars.get(this.activeItem);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches that no child handles reach the views behind the toolbar.
        return false;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the listener is held only while
        // attached.
        this.addOnLayoutChangeListener(this.layoutChangeListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeOnLayoutChangeListener(this.layoutChangeListener);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs the layout requested by setMenuItems on the next draw. The flag is then cleared, so
        // it happens once for each change of items.
        if (this.needsRelayout) {
            this.requestLayout();
            this.needsRelayout = false;
        }

    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        ToolbarCoordinatorLayout$LayoutParams$Position position = this.getPosition();
        int margin = DisplayUtils.dpToPx(this.getContext(), 5);
        // For LEFT and RIGHT the strip is inset by the margin; for any other position it sits at
        // the origin at its measured size.
        if (position == ToolbarCoordinatorLayout$LayoutParams$Position.LEFT) {
            this.itemsContainer.layout(margin, margin, this.getMeasuredWidth() - this.itemsContainer.getMeasuredWidth() - margin, this.getMeasuredHeight() - margin);
        } else if (position == ToolbarCoordinatorLayout$LayoutParams$Position.RIGHT) {
            this.itemsContainer.layout(margin + this.itemsContainer.getMeasuredWidth(), margin, this.getMeasuredWidth() - margin, this.getMeasuredHeight() - margin);
        } else {
            this.itemsContainer.layout(0, 0, this.itemsContainer.getMeasuredWidth(), this.itemsContainer.getMeasuredHeight());
        }

        Iterator iterator = this.subToolbars.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            ContextualToolbarMenuItem anchor = (ContextualToolbarMenuItem)entry.getKey();
            ContextualSubToolbar subContainer = (ContextualSubToolbar)entry.getValue();
            margin = DisplayUtils.dpToPx(this.getContext(), 5);
            // Each sub toolbar is centred on its anchor's centre, read from the anchor's getX and
            // getY.
            int centerX = (int)anchor.getX() + anchor.getMeasuredWidth() / 2;
            int centerY = (int)anchor.getY() + anchor.getMeasuredHeight() / 2;
            int padding = DisplayUtils.dpToPx(this.getContext(), 8);
            // The clamping padding is 8 dp, plus the 5 dp margin for any position other than TOP.
            if (position != ToolbarCoordinatorLayout$LayoutParams$Position.TOP) {
                padding += margin;
            }

            int subContainerWidth = subContainer.getMeasuredWidth();
            int subContainerHeight = subContainer.getMeasuredHeight();
            Rect subContainerRect = new Rect();

            int paddedTop;
            int paddedLeft;
            int paddedBottom;
            int paddedRight;
            if (position == ToolbarCoordinatorLayout$LayoutParams$Position.LEFT) {
                paddedLeft = this.getMeasuredWidth() - subContainerWidth - margin;
                paddedTop = centerY - subContainerHeight / 2 + padding;
                paddedBottom = paddedLeft - subContainerWidth;
                paddedRight = paddedTop + subContainerHeight;
                subContainerRect.set(paddedBottom, paddedTop, paddedLeft, paddedRight);
            } else if (position == ToolbarCoordinatorLayout$LayoutParams$Position.RIGHT) {
                paddedLeft = margin + subContainerWidth;
                paddedTop = centerY - subContainerHeight / 2 + padding;
                paddedRight = paddedLeft + subContainerWidth;
                paddedBottom = paddedTop + subContainerHeight;
                subContainerRect.set(paddedLeft, paddedTop, paddedRight, paddedBottom);
            } else {
                paddedLeft = centerX - subContainerWidth / 2 + margin;
                // The rect spans from one sub toolbar height above paddedTop down to paddedTop,
                // where paddedTop is measuredHeight minus the sub toolbar height minus the margin.
                paddedTop = this.getMeasuredHeight() - subContainerHeight - margin;
                paddedRight = paddedLeft + subContainerWidth;
                paddedBottom = paddedTop - subContainerHeight;
                subContainerRect.set(paddedLeft, paddedBottom, paddedRight, paddedTop);
            }

            // Horizontal strips are clamped along x and vertical strips along y. Only one side is
            // corrected, with left or top taking precedence.
            if (position != ToolbarCoordinatorLayout$LayoutParams$Position.LEFT && position != ToolbarCoordinatorLayout$LayoutParams$Position.RIGHT) {
                // With 5 dp = 10 px and 8 dp = 16 px at TOP, an anchor at x 20 that is 96 px wide
                // has centre 68. A 300 px sub toolbar gets left 68 - 150 + 10 = -72, and this
                // shifts it by 88 to left 16.
                if (subContainerRect.left < padding) {
                    subContainerRect.offset(padding - subContainerRect.left, 0);
                } else if (subContainerRect.right > this.getMeasuredWidth() - padding) {
                    subContainerRect.offset(-(subContainerRect.right - (this.getMeasuredWidth() - padding)), 0);
                }
            } else if (subContainerRect.top < padding) {
                subContainerRect.offset(0, padding - subContainerRect.top);
            } else if (subContainerRect.bottom > this.getMeasuredHeight() - padding) {
                subContainerRect.offset(0, -(subContainerRect.bottom - (this.getMeasuredHeight() - padding)));
            }

            subContainer.layout(subContainerRect.left, subContainerRect.top, subContainerRect.right, subContainerRect.bottom);
        }

        // After a size change the open sub toolbar jumps straight to its revealed offset, without
        // animation.
        if (changed && this.getActiveSubToolbar() != null) {
            this.getActiveSubToolbar().setTranslationX(this.getHorizontalOffset());
            this.getActiveSubToolbar().setTranslationY(this.getVerticalOffset());
        }

        // If the coordinator has a position listener, a runnable carrying the previous and new
        // positions is posted for the next animation frame; the coordinator's toolbars are updated
        // either way. currentPosition is written last, so the old value is the one passed.
        if (this.currentPosition != position) {
            ContextualToolbarCoordinator toolbarCoordinator = this.coordinator;
            if (toolbarCoordinator != null) {
                ToolbarCoordinatorLayout parentLayout = (ToolbarCoordinatorLayout)toolbarCoordinator;
                ToolbarCoordinatorLayout$LayoutParams$Position previousPosition = this.currentPosition;
                if (parentLayout.positionListener != null) {
                    parentLayout.postOnAnimation(new DispatchRunnable(parentLayout, this, previousPosition, position, 11));
                }

                parentLayout.updateToolbars();
            }

            this.currentPosition = position;
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ToolbarCoordinatorLayoutParams layoutParams = (ToolbarCoordinatorLayoutParams)this.getLayoutParams();
        // An override position takes precedence over the configured one.
        ToolbarCoordinatorLayout$LayoutParams$Position position = layoutParams.overridePosition;
        if (position == null) {
            position = layoutParams.position;
        }

        // 1073741824 is MeasureSpec.EXACTLY; Integer.MIN_VALUE below is AT_MOST.
        int sizeSpecMode = 1073741824;
        int margin = DisplayUtils.dpToPx(this.getContext(), 5);
        int horizontalMarginSum = DisplayUtils.dpToPx(this.getContext(), 8);
        int verticalMargin = DisplayUtils.dpToPx(this.getContext(), 8);
        int containerWidth;
        int containerHeight;
        // Horizontal placements give the strip the full width and the height minus one item size
        // and the margin. Vertical placements give it one item width and the full height minus
        // twice the margin.
        if (position != ToolbarCoordinatorLayout$LayoutParams$Position.LEFT && position != ToolbarCoordinatorLayout$LayoutParams$Position.RIGHT) {
            containerWidth = this.getMeasuredWidth();
            containerHeight = this.getMeasuredHeight() - this.getItemSize();
        } else {
            containerWidth = this.getItemSize();
            containerHeight = this.getMeasuredHeight();
            margin *= 2;
        }

        containerHeight -= margin;
        this.itemsContainer.measure(MeasureSpec.makeMeasureSpec(containerWidth, sizeSpecMode), MeasureSpec.makeMeasureSpec(containerHeight, sizeSpecMode));
        // Sub toolbars get the width minus 8 dp on each side and one item height, or one item
        // width and the strip height minus 32 dp. For example, with 8 dp = 16 px, a 1000 px width
        // becomes 968 px.
        if (position != ToolbarCoordinatorLayout$LayoutParams$Position.LEFT && position != ToolbarCoordinatorLayout$LayoutParams$Position.RIGHT) {
            containerWidth -= horizontalMarginSum * 2;
            containerHeight = this.getItemSize();
        } else {
            containerWidth = this.getItemSize();
            containerHeight -= verticalMargin * 2 + horizontalMarginSum * 2;
        }

        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if (child != this.itemsContainer) {
                // For TOP the width is capped and the height fixed; for any other position the
                // width is fixed and the height capped.
                int widthMode = position == ToolbarCoordinatorLayout$LayoutParams$Position.TOP ? Integer.MIN_VALUE : 1073741824;
                int heightMode = position == ToolbarCoordinatorLayout$LayoutParams$Position.TOP ? 1073741824 : Integer.MIN_VALUE;
                child.measure(MeasureSpec.makeMeasureSpec(containerWidth, widthMode), MeasureSpec.makeMeasureSpec(containerHeight, heightMode));
            }
        }

    }

    /**
     * Offset of a revealed sub toolbar: +itemSize for LEFT, -itemSize for RIGHT, 0 otherwise, and
     * 0 when there are no layout params.
     */
    public final int getHorizontalOffset() {
        ToolbarCoordinatorLayoutParams lp = (ToolbarCoordinatorLayoutParams)this.getLayoutParams();
        if (lp == null) {
            return 0;
        } else {
            ToolbarCoordinatorLayout$LayoutParams$Position position = lp.overridePosition;
            if (position == null) {
                position = lp.position;
            }

            int size = this.getItemSize();
            if (position == ToolbarCoordinatorLayout$LayoutParams$Position.LEFT) {
                return size;
            } else {
                return position == ToolbarCoordinatorLayout$LayoutParams$Position.RIGHT ? -size : 0;
            }
        }
    }

    /**
     * Zero for LEFT and RIGHT, +itemSize for any other position, and 0 when there are no layout
     * params.
     */
    public final int getVerticalOffset() {
        ToolbarCoordinatorLayoutParams lp = (ToolbarCoordinatorLayoutParams)this.getLayoutParams();
        if (lp == null) {
            return 0;
        } else {
            ToolbarCoordinatorLayout$LayoutParams$Position position = lp.overridePosition;
            if (position == null) {
                position = lp.position;
            }

            int size = this.getItemSize();
            if (position == ToolbarCoordinatorLayout$LayoutParams$Position.LEFT) {
                return 0;
            } else if (position == ToolbarCoordinatorLayout$LayoutParams$Position.RIGHT) {
                return 0;
            } else {
                return size;
            }
        }
    }

    /**
     * An override position wins over the configured one. Without layout params the default
     * position is returned.
     */
    public final ToolbarCoordinatorLayout$LayoutParams$Position getPosition() {
        ToolbarCoordinatorLayoutParams params = (ToolbarCoordinatorLayoutParams)this.getLayoutParams();
        if (params != null) {
            return params.overridePosition == null ? params.position : params.overridePosition;
        } else {
            return ToolbarCoordinatorLayoutParams.DEFAULT_POSITION;
        }
    }
}
