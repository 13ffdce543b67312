/*
 * Inserts GenericList ad banners into a list of ListItem4 rows. It adds Top before row 0 unless
 * skipTop is set, Mid1 and Mid2 in turn at each multiple of rowsBetweenAds while enough rows
 * remain, and Bottom after the last row. decorate does the placement. Its row counter and
 * middle-variant toggle come from the map variants, which create them for each call, share them
 * across the pages of one paged list, or pair them with skip flags supplied by the caller.
 */
package de.zendenia.tellero.app.ad.banner;

import de.zendenia.tellero.app.ad.banner.AdBannerConfigs.GenericList;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListProvider;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport.Decorator;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport.State;
import de.zendenia.tellero.app.util.ui.listitem.ListItem4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Func1;

public class AdBannerList4Decorator<T, L, M> implements Decorator<ListItem4<T, AdBannerConfig, L, M>> {

    private final ResourcesService resources;

    /**
     * The constructor always replaces this initializer. The value must not be zero, since row is
     * taken modulo it whenever middle banners are not skipped.
     */
    private int rowsBetweenAds = 7;
    private boolean preFixedHeight = false;
    private String adUnit = "_default";
    private String baseCacheKey = "";

    public AdBannerList4Decorator(int rowsBetweenAds, final ResourcesService resources, boolean preFixedHeight) {
        this.rowsBetweenAds = rowsBetweenAds;
        this.resources = resources;
        this.preFixedHeight = preFixedHeight;
    }

    /**
     * Example with skipTop true, rowsBetweenAds 5 and 12 rows: row 0 gets no banner, row 5 gets
     * Mid1 because 12-5=7, row 10 gets nothing because 12-10=2, and Bottom follows row 11.
     */
    private List<ListItem4<T, AdBannerConfig, L, M>> decorate(List<ListItem4<T, AdBannerConfig, L, M>> items, int listSize, final AtomicInteger rowIncrementer, final
    AtomicBoolean toggleMid2,
                                              final AtomicBoolean skipTop, final AtomicBoolean skipMid) {
        List<ListItem4<T, AdBannerConfig, L, M>> paged = new ArrayList<>();

        if (items.size() > 0) {
            for (ListItem4<T, AdBannerConfig, L, M> listItem : items) {
                int row = rowIncrementer.get();
                if (row == 0) {
                    // A skipped Top still counts row 0, so the middle banners keep the same
                    // spacing from the first row.
                    if (!skipTop.get()) {
                        paged.add(ListItem4.of2(GenericList.Top(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                    }
                } else if (!skipMid.get() && (row % rowsBetweenAds == 0) && (listSize - row) >= rowsBetweenAds) {
                    // toggleMid2 starts false, so the first middle banner is Mid1, the next is
                    // Mid2, and so on.
                    if (toggleMid2.get()) {
                        paged.add(ListItem4.of2(GenericList.Mid2(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                        toggleMid2.set(false);
                    } else {
                        paged.add(ListItem4.of2(GenericList.Mid1(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                        toggleMid2.set(true);
                    }
                }

                paged.add(listItem);
                int incremented = rowIncrementer.addAndGet(1);

                // A list shorter than rowsBetweenAds never gets a Bottom banner. With a shared
                // counter, this fires only on the page that holds the overall last row.
                if (listSize >= rowsBetweenAds && incremented >= listSize) {
                    paged.add(ListItem4.of2(GenericList.Bottom(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                }
            }
        }
        return paged;
    }

    public Func1<List<ListItem4<T, AdBannerConfig, L, M>>, List<ListItem4<T, AdBannerConfig, L, M>>> map() {
        return new Func1<List<ListItem4<T, AdBannerConfig, L, M>>, List<ListItem4<T, AdBannerConfig, L, M>>>() {
            @Override
            public List<ListItem4<T, AdBannerConfig, L, M>> call(final List<ListItem4<T, AdBannerConfig, L, M>> origins) {
                // Every call starts at row 0 with no skipping, using the list's own size as the
                // total.
                return decorate(origins, origins.size(), new AtomicInteger(0), new AtomicBoolean(),
                        new AtomicBoolean(), new AtomicBoolean());
            }
        };
    }

    @Override
    public Func1<List<ListItem4<T, AdBannerConfig, L, M>>, List<ListItem4<T, AdBannerConfig, L, M>>> map(LazyPagingListProvider<State> state) {
        final AtomicInteger rowIncrementer = new AtomicInteger(0);
        final AtomicBoolean toggleMid2 = new AtomicBoolean();
        return new Func1<List<ListItem4<T, AdBannerConfig, L, M>>, List<ListItem4<T, AdBannerConfig, L, M>>>() {
            @Override
            public List<ListItem4<T, AdBannerConfig, L, M>> call(final List<ListItem4<T, AdBannerConfig, L, M>> origins) {
                // The skip flags here are always new and false, so paged lists always get Top and
                // the middle banners. The counter and toggle carry over between pages of the same
                // returned function.
                return decorate(origins, state.get().getTotalCount(), rowIncrementer, toggleMid2, new AtomicBoolean(), new AtomicBoolean());
            }
        };
    }

    /**
     * Both flags are read during each call, so the caller can change them between lists; the
     * counters still reset on every call.
     */
    public Func1<List<ListItem4<T, AdBannerConfig, L, M>>, List<ListItem4<T, AdBannerConfig, L, M>>> map(final AtomicBoolean skipTop, final AtomicBoolean skipMid) {
        return new Func1<List<ListItem4<T, AdBannerConfig, L, M>>, List<ListItem4<T, AdBannerConfig, L, M>>>() {
            @Override
            public List<ListItem4<T, AdBannerConfig, L, M>> call(final List<ListItem4<T, AdBannerConfig, L, M>> origins) {
                return decorate(origins, origins.size(), new AtomicInteger(0), new AtomicBoolean(), skipTop, skipMid);
            }
        };
    }

    public AdBannerList4Decorator<T, L, M> setBaseCacheKey(String baseCacheKey) {
        this.baseCacheKey = baseCacheKey;
        return this;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public AdBannerList4Decorator<T, L, M> setAdUnit(String adUnit) {
        this.adUnit = adUnit;
        return this;
    }

    public int getRowsBetweenAds() {
        return rowsBetweenAds;
    }

    public AdBannerList4Decorator<T, L, M> setRowsBetweenAds(int rowsBetweenAds) {
        this.rowsBetweenAds = rowsBetweenAds;
        return this;
    }

}
