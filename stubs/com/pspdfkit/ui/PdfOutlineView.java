// Stand-in for the PDF library's outline view (outline, bookmarks, annotations, search tabs): the pager,
// tab flags, tab bar and tap callbacks the outline adapter reads; every list starts hidden.
package com.pspdfkit.ui;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.function.Consumer;

import callbacks.TargetedCallback;

public class PdfOutlineView extends FrameLayout {
    public static int r;

    public final AdapterHolder adapterHolder = new AdapterHolder();
    public ViewPager viewPager;
    public final TabBar tabBar = new TabBar();
    public boolean searchTabAvailable;
    public boolean searchTabShown;
    public boolean tabBarShown;
    public boolean outlineVisible;
    public boolean bookmarksVisible;
    public boolean annotationListVisible;
    public TargetedCallback onOutlineElementTapCallback;
    public TargetedCallback onAnnotationTapCallback;

    public PdfOutlineView(Context context) {
        super(context);
        this.viewPager = new ViewPager(context);
    }

    public boolean isOutlineVisible() {
        return outlineVisible;
    }

    public boolean isBookmarksVisible() {
        return bookmarksVisible;
    }

    public boolean isAnnotationListVisible() {
        return annotationListVisible;
    }

    /** Holds the outline adapter once it exists. */
    public static class AdapterHolder {
        private Object adapter;

        public Object get() {
            return adapter;
        }

        public void set(Object adapter) {
            this.adapter = adapter;
        }

        public void ifPresent(Consumer<Object> action) {
            if (adapter != null) {
                action.accept(adapter);
            }
        }
    }

    /** The row of tab buttons; the stand-in draws none. */
    public static class TabBar {
        public void refresh() {
        }
    }

    /** The outline's hide-listener registry (o): a() adds a listener, which nothing calls here. */
    public final HideListeners o = new HideListeners();

    public static class HideListeners {
        public void a(Object listener) {
        }
    }
}
