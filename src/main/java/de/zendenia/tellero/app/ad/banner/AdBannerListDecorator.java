/*
 * Decorates plain ListItem rows with ad banners. decorate walks the rows and adds a GenericList
 * Top banner before row 0. It alternates Mid1 and Mid2 every rowsBetweenAds rows while at least
 * that many rows remain, and appends Bottom once the row counter reaches the list size. map()
 * decorates each list on its own, while map(state) shares the counter and toggle across pages and
 * takes the size from the paging state's total count. There is no skip option, so any list
 * decorated from row 0 starts with Top.
 */
package de.zendenia.tellero.app.ad.banner;

import de.zendenia.tellero.app.ad.banner.AdBannerConfigs.GenericList;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListProvider;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport.Decorator;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport.State;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Func1;

public class AdBannerListDecorator<T> implements Decorator<ListItem<T>> {

    private final ResourcesService resources;

    private int rowsBetweenAds = 7;
    private boolean preFixedHeight = false;
    private String adUnit = "_default";
    private String baseCacheKey = "";

    /**
     * Sets preFixedHeight to false, so every slot gets FIXED_MIN_HEIGHT_NONE.
     */
    public AdBannerListDecorator(int rowsBetweenAds, final ResourcesService resources) {
       this(rowsBetweenAds, resources, false);
    }

    public AdBannerListDecorator(int rowsBetweenAds, final ResourcesService resources, boolean preFixedHeight) {
        this.rowsBetweenAds = rowsBetweenAds;
        this.resources = resources;
        this.preFixedHeight = preFixedHeight;
    }

    /**
     * Example with rowsBetweenAds 3 and 7 rows: Top before row 0, Mid1 before row 3 because 7-3=4,
     * nothing before row 6 because 7-6=1, and Bottom after row 6. A 2-row list gets Top only.
     */
    private List<ListItem<T>> decorate(List<ListItem<T>> items, int listSize, final AtomicInteger rowIncrementer, final AtomicBoolean toggleMid2) {
        List<ListItem<T>> paged = new ArrayList<>();

        if (items.size() > 0) {
            for (ListItem<T> listItem : items) {
                int row = rowIncrementer.get();
                if (row == 0) {
                    paged.add(ListItem.of(GenericList.Top(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                } else if ((row % rowsBetweenAds == 0) && (listSize - row) >= rowsBetweenAds) {
                    if (toggleMid2.get()) {
                        paged.add(ListItem.of(GenericList.Mid2(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                        toggleMid2.set(false);
                    } else {
                        paged.add(ListItem.of(GenericList.Mid1(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                        toggleMid2.set(true);
                    }
                }

                paged.add(listItem);
                int incremented = rowIncrementer.addAndGet(1);

                // The cache key reuses the last row's index, for example "row6" for 7 rows.
                if (listSize >= rowsBetweenAds && incremented >= listSize) {
                    paged.add(ListItem.of(GenericList.Bottom(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                }
            }
        }
        return paged;
    }

    public Func1<List<ListItem<T>>, List<ListItem<T>>> map() {
        return new Func1<List<ListItem<T>>, List<ListItem<T>>>() {
            @Override
            public List<ListItem<T>> call(final List<ListItem<T>> origins) {
                return decorate(origins, origins.size(), new AtomicInteger(0), new AtomicBoolean());
            }
        };
    }

    @Override
    public Func1<List<ListItem<T>>, List<ListItem<T>>> map(LazyPagingListProvider<State> state) {
        // These are held by the returned function, so each paged list needs its own call to
        // map(state); later pages start at a non-zero row and get no Top.
        final AtomicInteger rowIncrementer = new AtomicInteger(0);
        final AtomicBoolean toggleMid2 = new AtomicBoolean();
        return new Func1<List<ListItem<T>>, List<ListItem<T>>>() {
            @Override
            public List<ListItem<T>> call(final List<ListItem<T>> origins) {
                return decorate(origins, state.get().getTotalCount(), rowIncrementer, toggleMid2);
            }
        };
    }

    public boolean isPreFixedHeight() {
        return preFixedHeight;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public AdBannerListDecorator<T> setBaseCacheKey(String baseCacheKey) {
        this.baseCacheKey = baseCacheKey;
        return this;
    }

    public AdBannerListDecorator<T> setAdUnit(String adUnit) {
        this.adUnit = adUnit;
        return this;
    }

    public int getRowsBetweenAds() {
        return rowsBetweenAds;
    }

    public AdBannerListDecorator<T> setRowsBetweenAds(int rowsBetweenAds) {
        this.rowsBetweenAds = rowsBetweenAds;
        return this;
    }
}
