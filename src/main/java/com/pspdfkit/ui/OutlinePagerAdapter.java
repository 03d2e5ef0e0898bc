/*
 * Pager adapter for the outline view's tabs. The constructor builds each tab once, in a fixed
 * order: outline, bookmarks, annotations, then search when the view allows it. refreshTabs filters
 * these into visibleTabs from the view's visibility flags, and visibleTabs alone backs the count,
 * titles and positions the ViewPager sees. The adapter also listens to its own pager, so only the
 * selected tab is flagged as selected.
 */
package com.pspdfkit.ui;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.pspdfkit.document.Document;
import com.pspdfkit.internal.AnnotationTab;
import com.pspdfkit.internal.BookmarkTab;
import com.pspdfkit.internal.GestureTab;
import com.pspdfkit.internal.OutlineConfig;
import com.pspdfkit.internal.OutlineTab;
import com.pspdfkit.internal.SearchTab;

import java.util.ArrayList;

public final class OutlinePagerAdapter extends ViewStatePagerAdapter implements ViewPager.OnPageChangeListener {
    public final AnnotationTab annotationTab;
    public final BookmarkTab bookmarkTab;
    public Document document;
    public final GestureTab outlineTab;
    public final PdfOutlineView outlineView;
    public final SearchTab searchTab;
    public final ArrayList<OutlineTab> tabs = new ArrayList<>(4);
    public final ArrayList<OutlineTab> visibleTabs = new ArrayList<>(4);

    public OutlinePagerAdapter(PdfOutlineView pdfOutlineView, OutlineConfig outlineConfig) {
        this.outlineView = pdfOutlineView;
        pdfOutlineView.viewPager.addOnPageChangeListener(this);
        // The tap callback's type routes taps: 0 treats them as outline elements and 1 as
        // annotations, as OutlineTabListener expects.
        this.outlineTab = new GestureTab(pdfOutlineView.getContext(), new OutlineTabListener(this, 0));
        this.annotationTab = new AnnotationTab(pdfOutlineView.getContext(), new OutlineTabListener(this, 1), outlineConfig);
        this.bookmarkTab = new BookmarkTab(pdfOutlineView.getContext());
        Context context = pdfOutlineView.getContext();
        SearchTab newSearchTab = null;
        if (pdfOutlineView.searchTabAvailable) {
            newSearchTab = new SearchTab(context);
        }
        this.searchTab = newSearchTab;
        this.tabs.add(this.outlineTab);
        this.tabs.add(this.bookmarkTab);
        this.tabs.add(this.annotationTab);
        SearchTab searchTab2 = this.searchTab;
        if (searchTab2 != null) {
            this.tabs.add(searchTab2);
        }
        refreshTabs();
    }

    @Override
    public final int getCount() {
        return this.visibleTabs.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        boolean contains = this.visibleTabs.contains(obj);
        // Returns -2, which ViewPager reads as the page being gone, for anything that is not an
        // OutlineTab or is no longer visible. Otherwise it returns the tab's current index, so
        // pages keep their new slots after notifyDataSetChanged.
        return !(obj instanceof OutlineTab) ? -2 : contains ? this.visibleTabs.indexOf(obj) : -2;
    }

    @Override
    public final String getPageTitle(int pageIndex) {
        return this.visibleTabs.get(pageIndex).getTitle();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int index) {
        // Marks exactly one tab as selected: with three visible tabs and index 1, only the middle
        // one gets true.
        for (int i = 0; i < this.visibleTabs.size(); i++) {
            this.visibleTabs.get(i).setPageSelected(index == i);
        }
    }

    public final void refreshTabs() {
        ArrayList<OutlineTab> arrayList = new ArrayList<>(this.visibleTabs.size());
        PdfOutlineView pdfOutlineView = this.outlineView;
        if (pdfOutlineView.isOutlineVisible()) {
            arrayList.add(this.outlineTab);
        }
        PdfOutlineView pdfOutlineView2 = this.outlineView;
        if (pdfOutlineView2.isBookmarksVisible()) {
            arrayList.add(this.bookmarkTab);
        }
        PdfOutlineView pdfOutlineView3 = this.outlineView;
        if (pdfOutlineView3.isAnnotationListVisible()) {
            arrayList.add(this.annotationTab);
        }
        OutlinePagerAdapter presenter = (OutlinePagerAdapter) this.outlineView.adapterHolder.get();
        PdfOutlineView pdfOutlineView4 = this.outlineView;
        // The search tab is added only when the view shows it and the adapter held by the view has
        // a search tab.
        if (pdfOutlineView4.searchTabShown && presenter != null && presenter.searchTab != null) {
            arrayList.add(this.searchTab);
        }
        // When nothing changed, the pager is left alone and only the tab bar refresh below runs.
        if (!this.visibleTabs.equals(arrayList)) {
            ViewPager viewPager = this.outlineView.viewPager;
            // Captures the selected tab before the list is replaced, because afterwards the
            // current index points into the new list.
            OutlineTab previousTab = viewPager != null && viewPager.getCurrentItem() < this.visibleTabs.size() ? this.visibleTabs.get(viewPager.getCurrentItem()) : null;
            this.visibleTabs.clear();
            this.visibleTabs.addAll(arrayList);
            // With no pager, no previously selected tab, or a current item past the new size, there
            // is no position to keep.
            if (viewPager == null || previousTab == null || viewPager.getCurrentItem() >= this.visibleTabs.size()) {
                notifyDataSetChanged();
            } else {
                // Keep the previously selected tab selected after the tab list changed.
                int tabButtonId = previousTab.getTabButtonId();
                notifyDataSetChanged();
                // Example: visible tabs are outline, bookmarks and annotations, with bookmarks
                // current at 1, and then outline is hidden. The new list is bookmarks and
                // annotations, bookmarks is found at 0, and the pager moves there. Had annotations
                // been current at 2, 2 would be past the new size and no position would be kept.
                for (int i = 0; i < this.visibleTabs.size(); i++) {
                    if (this.visibleTabs.get(i).getTabButtonId() == tabButtonId) {
                        this.outlineView.viewPager.setCurrentItem(i);
                        // Calls onPageSelected directly so the tabs' selected flags follow the new
                        // index.
                        if (i == this.outlineView.viewPager.getCurrentItem()) {
                            onPageSelected(i);
                        }
                        break;
                    }
                }
            }
        }
        if (this.outlineView.tabBarShown) {
            this.outlineView.tabBar.refresh();
        }
    }
}
