// Stand-in for the PDF library's contextual toolbar item: an image button with its title, colours, side,
// sub items and selection rules.
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageButton;

import java.util.List;

/**
 * Holds a toolbar item's icon, title, colours, side and sub-menu as plain fields; create() fills
 * them and uses the title as content description.
 */
public class ContextualToolbarMenuItem extends AppCompatImageButton {
    public List<ContextualToolbarMenuItem> subMenuItems;
    public ContextualToolbarMenuItem parentMenuItem;
    public ContextualToolbarMenuItem selectedSubItem;
    public boolean selectable;
    public boolean deselectable = true;
    public boolean openSubMenuOnClick = true;
    public boolean closeSubMenuOnItemClick = true;
    public int pendingVisibility = VISIBLE;
    public ContextualToolbarMenuItem$Position position;
    public Drawable icon;
    public String title;
    public int iconColor;
    public int iconColorActivated;

    public ContextualToolbarMenuItem(Context context) {
        super(context);
    }

    public static ContextualToolbarMenuItem create(Context context, int id, Drawable icon, String title, int iconColor,
            int iconColorActivated, ContextualToolbarMenuItem$Position position, boolean selectable) {
        ContextualToolbarMenuItem item = new ContextualToolbarMenuItem(context);
        item.setId(id);
        item.icon = icon;
        item.title = title;
        item.iconColor = iconColor;
        item.iconColorActivated = iconColorActivated;
        item.position = position;
        item.selectable = selectable;
        item.setContentDescription(title);
        item.updateView();
        return item;
    }

    public boolean hasSubMenu() {
        return subMenuItems != null && !subMenuItems.isEmpty();
    }

    public void setIconColor(int color) {
        this.iconColor = color;
        updateView();
    }

    public void setSelectedSubItem(ContextualToolbarMenuItem item) {
        this.selectedSubItem = item;
    }

    /** Shows the current icon. */
    public void updateView() {
        setImageDrawable(icon);
    }
}
