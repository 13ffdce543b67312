/*
 * Inserts ad banner items into a list of ListItem3 rows through RxJava Func1 mappers. Each mapper
 * builds a new list with a Top banner before row 0, alternating Mid1 and Mid2 banners every
 * rowsBetweenAds rows, and a Bottom banner after the last row. decorate does all placement,
 * counting rows in an AtomicInteger and remembering the next middle variant in an AtomicBoolean.
 * The map variants differ only in where that state lives: it is created fresh for each call,
 * shared across the pages of one paged list, or combined with a skipMid flag held by the caller.
 */
package de.zendenia.tellero.app.ad.banner;

import de.zendenia.tellero.app.ad.banner.AdBannerConfigs.GenericList;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListProvider;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport.Decorator;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport.State;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Func1;

public class AdBannerList3Decorator<T, L> implements Decorator<ListItem3<T, AdBannerConfig, L>> {

    private final ResourcesService resources;

    /**
     * The constructor always replaces this initializer. The value must not be zero, because
     * decorate takes row modulo it whenever middle banners are not skipped.
     */
    private int rowsBetweenAds = 7;
    private boolean preFixedHeight = false;
    private String adUnit = "_default";
    /**
     * Prefixes the per-row cache keys; left empty, the keys are "row0", "row7" and so on.
     */
    private String baseCacheKey = "";

    public AdBannerList3Decorator(int rowsBetweenAds, final ResourcesService resources, boolean preFixedHeight) {
        this.rowsBetweenAds = rowsBetweenAds;
        this.resources = resources;
        this.preFixedHeight = preFixedHeight;
    }

    /**
     * Returns a new list and leaves the input unchanged. Example with rowsBetweenAds 7 and
     * listSize 20: row 0 gets Top, row 7 gets Mid1 because 20-7=13 is at least 7, row 14 gets
     * nothing because 20-14=6, and once the counter reaches 20 after row 19, Bottom follows. An
     * empty input returns an empty list without moving the counter.
     */
    private List<ListItem3<T, AdBannerConfig, L>> decorate(List<ListItem3<T, AdBannerConfig, L>> items, int listSize, final AtomicInteger rowIncrementer, final
    AtomicBoolean toggleMid2,
                                              final AtomicBoolean skipMid) {
        List<ListItem3<T, AdBannerConfig, L>> paged = new ArrayList<>();

        if (items.size() > 0) {
            for (ListItem3<T, AdBannerConfig, L> listItem : items) {
                int row = rowIncrementer.get();
                if (row == 0) {
                    paged.add(ListItem3.of2(GenericList.Top(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                } else {
                    // The remaining-rows check keeps a middle banner out of the last
                    // rowsBetweenAds rows, which Bottom will close.
                    if (!skipMid.get() && (row % rowsBetweenAds == 0) && (listSize - row) >= rowsBetweenAds) {
                        if (toggleMid2.get()) {
                            paged.add(ListItem3.of2(GenericList.Mid2(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                            toggleMid2.set(false);
                        } else {
                            paged.add(ListItem3.of2(GenericList.Mid1(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                            toggleMid2.set(true);
                        }
                    }
                }

                paged.add(listItem);
                // The counter advances once per content row and never per banner, so banner
                // positions are counted in content rows.
                int incremented = rowIncrementer.addAndGet(1);

                if (listSize >= rowsBetweenAds && incremented >= listSize) {
                    // The Bottom cache key uses the last row's index, for example "row19" for 20
                    // rows.
                    paged.add(ListItem3.of2(GenericList.Bottom(resources, adUnit, baseCacheKey + "row" + row, preFixedHeight)));
                }
            }
        }
        return paged;
    }

    public Func1<List<ListItem3<T, AdBannerConfig, L>>, List<ListItem3<T, AdBannerConfig, L>>> map() {
        return new Func1<List<ListItem3<T, AdBannerConfig, L>>, List<ListItem3<T, AdBannerConfig, L>>>() {
            @Override
            public List<ListItem3<T, AdBannerConfig, L>> call(final List<ListItem3<T, AdBannerConfig, L>> origins) {
                // Fresh counters for each call: every list is decorated as if it starts at row 0,
                // with its own size as the total.
                return decorate(origins, origins.size(), new AtomicInteger(0), new AtomicBoolean(), new AtomicBoolean());
            }
        };
    }

    @Override
    public Func1<List<ListItem3<T, AdBannerConfig, L>>, List<ListItem3<T, AdBannerConfig, L>>> map(LazyPagingListProvider<State> state) {
        // The counter and the toggle live outside call, so successive pages passed to one returned
        // function continue the numbering and only the first page gets Top. The total count is
        // read from state on each page, so Bottom lands after the overall last row.
        final AtomicInteger rowIncrementer = new AtomicInteger(0);
        final AtomicBoolean toggleMid2 = new AtomicBoolean();
        return new Func1<List<ListItem3<T, AdBannerConfig, L>>, List<ListItem3<T, AdBannerConfig, L>>>() {
            @Override
            public List<ListItem3<T, AdBannerConfig, L>> call(final List<ListItem3<T, AdBannerConfig, L>> origins) {
                return decorate(origins, state.get().getTotalCount(), rowIncrementer, toggleMid2, new AtomicBoolean());
            }
        };
    }

    /**
     * skipMid is read for every row, so the caller can switch middle banners off or on between
     * calls; Top and Bottom are still added.
     */
    public Func1<List<ListItem3<T, AdBannerConfig, L>>, List<ListItem3<T, AdBannerConfig, L>>> map(final AtomicBoolean skipMid) {
        return new Func1<List<ListItem3<T, AdBannerConfig, L>>, List<ListItem3<T, AdBannerConfig, L>>>() {
            @Override
            public List<ListItem3<T, AdBannerConfig, L>> call(final List<ListItem3<T, AdBannerConfig, L>> origins) {
                return decorate(origins, origins.size(), new AtomicInteger(0), new AtomicBoolean(), skipMid);
            }
        };
    }

    public AdBannerList3Decorator<T, L> setBaseCacheKey(String baseCacheKey) {
        this.baseCacheKey = baseCacheKey;
        return this;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public AdBannerList3Decorator<T, L> setAdUnit(String adUnit) {
        this.adUnit = adUnit;
        return this;
    }

    public int getRowsBetweenAds() {
        return rowsBetweenAds;
    }

    public AdBannerList3Decorator<T, L> setRowsBetweenAds(int rowsBetweenAds) {
        this.rowsBetweenAds = rowsBetweenAds;
        return this;
    }

}
