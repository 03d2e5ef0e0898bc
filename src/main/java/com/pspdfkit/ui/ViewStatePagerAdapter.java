/*
 * Keeps pager pages and their view hierarchy state keyed by position. Destroying a page or saving
 * the adapter stores each page's hierarchy state in savedStates, and instantiating a page restores
 * any state stored for that position before attaching it. The page views come from
 * OutlinePagerAdapter, so instantiateItem only works when this adapter is that subclass.
 * restoreState replaces the whole state map with the one carried by the saved parcelable.
 */
package com.pspdfkit.ui;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.pspdfkit.internal.OutlineTab;

public abstract class ViewStatePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Maps each position to the hierarchy state last captured for it. The map stays null until
     * instantiateItem or restoreState runs, and until then state captured by destroyItem and
     * saveState is dropped.
     */
    public SparseArray savedStates;
    /**
     * Holds the pages that are currently attached, keyed by position. saveState walks this map,
     * and destroyItem removes entries from it.
     */
    public final SparseArray views = new SparseArray(4);

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        View view = (View) obj;
        if (viewGroup instanceof OutlineTab) {
            viewGroup.removeView(viewGroup);
        }
        SparseArray sparseArray = new SparseArray();
        // The state is captured before the view leaves the container, so that a later
        // instantiateItem at the same position can restore it.
        view.saveHierarchyState(sparseArray);
        SparseArray sparseArray2 = this.savedStates;
        if (sparseArray2 != null) {
            sparseArray2.put(i, sparseArray);
        }
        viewGroup.removeView(view);
        this.views.remove(i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        if (this.savedStates == null) {
            this.savedStates = new SparseArray();
        }
        // The page views are held by the outline pager subclass.
        OutlineTab item = (OutlineTab) ((OutlinePagerAdapter) this).tabs.get(i);
        // Takes the tab out of this container if it is still a child, so the addView below does
        // not hit a view that already has a parent.
        viewGroup.removeView(item);
        if (item == null) {
            throw new NullPointerException(strings.StringConcat.concat(i, "CreateView must not return null. (Position: ", ")"));
        }
        // A position that has never been destroyed or saved has no entry, and then the tab keeps
        // its current state.
        SparseArray sparseArray = (SparseArray) this.savedStates.get(i);
        if (sparseArray != null) {
            item.restoreHierarchyState(sparseArray);
        }
        viewGroup.addView(item);
        this.views.put(i, item);
        return item;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        // Each page object is the page view itself, so an identity check is enough.
        return view == obj;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void restoreState(Parcelable parcelable, ClassLoader loader) {
        // The parcelable must be the one returned by saveState, because the cast fails on any
        // other type.
        this.savedStates = ((ViewStatePagerAdapter$SavedState) parcelable).states;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Parcelable saveState() {
        // Refreshes the stored state of every page that is still attached, so the saved parcelable
        // also covers live pages and not only destroyed ones.
        for (int i = 0; i < this.views.size(); i++) {
            int keyAt = this.views.keyAt(i);
            View view = (View) this.views.valueAt(i);
            SparseArray sparseArray = new SparseArray();
            view.saveHierarchyState(sparseArray);
            SparseArray sparseArray2 = this.savedStates;
            if (sparseArray2 != null) {
                sparseArray2.put(keyAt, sparseArray);
            }
        }
        return new ViewStatePagerAdapter$SavedState(this.savedStates);
    }
}
