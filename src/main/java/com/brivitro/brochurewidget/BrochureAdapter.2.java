/*
 * Feeds a ViewPager with a flat list of slots. An optional header slot comes first, then every
 * page of each brochure, with a related-brochures slot inserted before each brochure after the
 * first. Each slot is an AdapterItem that records its kind and the view created for it.
 * instantiateItem returns the item itself as the pager key, so isViewFromObject and
 * getItemPosition compare items rather than views. setBrochures rebuilds the list and triggers a
 * full refresh. Link visibility and the values read from the widget state object are passed into
 * each page view when it is created.
 */
package com.brivitro.brochurewidget;

import android.view.View;
import android.view.ViewGroup;

import com.brivitro.brochurewidget.Models.BrochureWidgetState;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class BrochureAdapter extends PagerAdapter {
    /**
     * A raw list of AdapterItem, and every cast in this class depends on nothing else being put
     * into it. setBrochures replaces it wholesale, and removeHeader is the only method that
     * removes from it in place.
     */
    private List items;
    /**
     * Applied to page views created later in instantiateItem, and pushed into live ones by
     * setLinksVisible.
     */
    private boolean linksVisible = true;
    private final BrochurePageView.PageReadyListener readyListener;
    private final BrochurePageView.ClickoutListener clickoutListener;
    private final RelatedBrochuresView.BrochureClickListener offerListener;
    private final RelatedBrochuresView.VisibilityListener tileListener;
    private final BrochureWidgetState pageLoader;

    public BrochureAdapter(String header,
                           BrochurePageView.PageReadyListener readyListener,
                           BrochurePageView.ClickoutListener clickoutListener,
                           RelatedBrochuresView.BrochureClickListener offerListener,
                           RelatedBrochuresView.VisibilityListener tileListener,
                           BrochureWidgetState pageLoader) {
        this.readyListener = readyListener;
        this.clickoutListener = clickoutListener;
        this.offerListener = offerListener;
        this.pageLoader = pageLoader;
        this.tileListener = tileListener;

        // The list starts with only the header item, so the pager shows a single slot until
        // setBrochures is called.
        items = new ArrayList(Collections.singletonList(new AdapterItem(header)));
    }

    /**
     * Matches by reference, so an equal but distinct Brochure instance is not found. The related
     * slot before a brochure is skipped, so the result is the position of the brochure's first
     * page, or -1 if there is none.
     */
    public int indexOfBrochure(Brochure brochure) {
        for (int i = 0; i < items.size(); i++) {
            AdapterItem item = (AdapterItem) items.get(i);

            if (item.isBrochure() && item.brochure == brochure) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Compares the page's number field, not its position within the brochure. For example, with a
     * header and brochure A holding pages numbered 1 to 3 at positions 1 to 3, indexOfPage(A, 2)
     * returns 2.
     */
    public int indexOfPage(Brochure brochure, int number) {
        for (int i = 0; i < items.size(); i++) {
            AdapterItem item = (AdapterItem) items.get(i);

            if (item.isBrochure() && item.brochure == brochure && item.page.number == number) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Yields null for header and related slots and for positions at or past the end.
     */
    public Brochure brochureAt(int position) {
        if (isBrochureItem(position)) {
            return ((AdapterItem) items.get(position)).brochure;
        } else {
            return null;
        }
    }

    /**
     * Every element must be a Brochure with non-null pages.items, or the cast or the page loop
     * fails. An existing header is kept, and no related slot follows the last brochure.
     */
    public void setBrochures(List brochures) {
        List newItems = new ArrayList();

        // Keep the header
        if (!items.isEmpty() && ((AdapterItem) items.get(0)).isHeader()) {
            newItems.add((AdapterItem) items.get(0));
        }

        // For brochures [A, B, C] this builds: header, A's pages, related(B, [C]), B's pages,
        // related(C, [A]), C's pages. Each related slot therefore leaves out both the brochure
        // just finished and the one it precedes.
        List<Brochure> otherBrochures = null;
        for (Object b : brochures) {
            Brochure brochure = (Brochure) b;

            // Add related section between the previous and the current brochure
            if (otherBrochures != null) {
                otherBrochures.remove(brochure);
                newItems.add(new AdapterItem(brochure, otherBrochures));
            }

            // Add pages for current brochure
            for (Brochure.BrochurePage page : (List<Brochure.BrochurePage>) brochure.pages.items) {
                newItems.add(new AdapterItem(brochure, page));
            }

            // A fresh copy is made per brochure, so each related item owns its own list and later
            // removals do not change earlier slots.
            otherBrochures = new ArrayList<>(brochures);
            otherBrochures.remove(brochure);
        }

        items = newItems;
        // The old page and related items are not in the new list, so getItemPosition reports
        // POSITION_NONE for them and the pager destroys their views. A kept header keeps its
        // position.
        notifyDataSetChanged();
    }

    public void setLinksVisible(boolean visible) {
        linksVisible = visible;

        Iterator it = items.iterator();
        while (it.hasNext()) {
            AdapterItem item = (AdapterItem) it.next();
            // Only page slots with a live view are updated. Destroyed pages pick up linksVisible
            // when they are recreated.
            if (item.isBrochure() && item.view != null) {
                ((BrochurePageView) item.view).setShowLinks(visible);
            }
        }
    }

    public boolean hasHeader() {
        return !items.isEmpty() && ((AdapterItem) items.get(0)).isHeader();
    }

    public Brochure.BrochurePage pageAt(int position) {
        if (isBrochureItem(position)) {
            return ((AdapterItem) items.get(position)).page;
        } else {
            return null;
        }
    }

    public boolean isLinksVisible() {
        return linksVisible;
    }

    /**
     * Every later position shifts down by one, which changes the result of the first-page check in
     * instantiateItem.
     */
    public void removeHeader() {
        if (hasHeader()) {
            items.remove(0);
            notifyDataSetChanged();
        }
    }

    /**
     * Only the upper bound is checked, so a negative position throws from items.get.
     */
    public boolean isBrochureItem(int position) {
        return position < items.size() && ((AdapterItem) items.get(position)).isBrochure();
    }

    public boolean isRelatedItem(int position) {
        return position < items.size() && ((AdapterItem) items.get(position)).isRelated();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The pager passes back whatever instantiateItem returned. Clearing item.view stops
        // setLinksVisible from touching a detached view.
        if (object instanceof AdapterItem) {
            AdapterItem item = (AdapterItem) object;
            container.removeView(item.view);
            item.view = null;
        } else if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    /**
     * Assumes the slot is a related item with a live view. A page or header view fails the cast,
     * and a destroyed view makes release throw on null.
     */
    public void releaseItemAt(int position) {
        ((RelatedBrochuresView) ((AdapterItem) items.get(position)).view).release();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * AdapterItem keeps identity equality, so only items still in the current list keep a
     * position.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = items.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AdapterItem item = (AdapterItem) items.get(position);
        View view;

        if (item.isHeader()) {
            view = new BrochureHeaderView(container.getContext(), item.header, pageLoader.getPageCount());
        } else if (item.isBrochure()) {
            // Only the first page slot, at 0 or at 1 behind a header, gets the ready listener, so
            // it fires for that page's image alone.
            boolean addReadyListener = position == 0 ||
                    (position == 1 && ((AdapterItem) items.get(0)).isHeader());

            view = new BrochurePageView(
                    container.getContext(),
                    item.brochure,
                    item.page,
                    linksVisible,
                    addReadyListener ? readyListener : null,
                    clickoutListener,
                    pageLoader.getOffsetX(),
                    pageLoader.getOffsetY());
        } else {
            view = new RelatedBrochuresView(
                    container.getContext(),
                    item.brochure,
                    item.relatedPages,
                    offerListener,
                    tileListener,
                    pageLoader);
        }

        container.addView(view);
        // Storing the view on the item ties it to the key returned below, which isViewFromObject
        // and destroyItem rely on.
        item.view = view;

        return item;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A bare View key is also accepted, matching the View branch in destroyItem.
        if (object instanceof AdapterItem) {
            return view == ((AdapterItem) object).view;
        } else {
            return view == object;
        }
    }

    /**
     * One pager slot. The type decides which of brochure, page, header and relatedPages are set,
     * and the rest are null. A related item keeps the brochure it precedes.
     */
    static class AdapterItem {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_BROCHURE = 1;
        private static final int TYPE_RELATED = 2;

        private final int type;
        private final Brochure brochure;
        private final Brochure.BrochurePage page;
        private final String header;
        private final List relatedPages;

        private View view;

        public AdapterItem(Brochure brochure, Brochure.BrochurePage page) {
            this.type = TYPE_BROCHURE;
            this.brochure = brochure;
            this.page = page;
            this.header = null;
            this.relatedPages = null;
        }

        public AdapterItem(Brochure brochure, List relatedPages) {
            this.type = TYPE_RELATED;
            this.brochure = brochure;
            this.relatedPages = relatedPages;
            this.header = null;
            this.page = null;
        }

        public AdapterItem(String header) {
            this.type = TYPE_HEADER;
            this.header = header;
            this.brochure = null;
            this.page = null;
            this.relatedPages = null;
        }

        public boolean isBrochure() {
            return type == TYPE_BROCHURE;
        }

        public boolean isHeader() {
            return type == TYPE_HEADER;
        }

        public boolean isRelated() {
            return type == TYPE_RELATED;
        }
    }
}
