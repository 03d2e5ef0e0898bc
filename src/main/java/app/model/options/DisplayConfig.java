/*
 * Immutable holder for a display setup: a mode, optional size bounds as nullable Integers, fill
 * and wrap flags, an item list and an enabled flag.
 */
package app.model.options;

import java.util.ArrayList;
import java.util.List;

public final class DisplayConfig {
    public final boolean enabled;
    public final boolean fillParent;
    public final List items;
    public final int mode;
    public final Integer minWidth;
    public final Integer maxWidth;
    public final Integer minHeight;
    public final Integer maxHeight;
    public final boolean wrapContent;
    public final boolean ready;

    /**
     * Arguments come as min width, min height, max width, max height, not in field order. ready is
     * always true, and the items list is kept as passed, not copied.
     */
    public DisplayConfig(int mode, Integer minWidth, Integer minHeight, Integer maxWidth, Integer maxHeight, boolean fillParent, boolean wrapContent, ArrayList items, boolean enabled) {
        this.mode = mode;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.fillParent = fillParent;
        this.wrapContent = wrapContent;
        this.ready = true;
        this.items = items;
        this.enabled = enabled;
    }
}
