/*
 * Inserts a native ad item into one page of a paged list: the function counts the lists it maps,
 * and at the call whose count equals index it returns a copy with an ad for slotId at position 1.
 */
package de.zendenia.tellero.app.ad.fb;

import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListProvider;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Func1;

public class FixedFbNativeAdListDecorator<T> implements LazyPagingListSupport.Decorator<ListItem2<T, FbNativeAdConfig>> {

    private final String slotId;
    private final int index;

    public FixedFbNativeAdListDecorator(String slotId, int index) {
        this.slotId = slotId;
        this.index = index;
    }

    @Override
    public Func1<List<ListItem2<T, FbNativeAdConfig>>, List<ListItem2<T, FbNativeAdConfig>>> map(LazyPagingListProvider<LazyPagingListSupport.State> lazyPagingListProvider) {
        return mapFunc();
    }

    public Func1<List<ListItem2<T, FbNativeAdConfig>>, List<ListItem2<T, FbNativeAdConfig>>> mapFunc() {

        // A fresh counter for each returned function; with index 2, the first list passes through,
        // the second gets the ad and later ones pass unchanged, while index 0 or less never
        // matches.
        final AtomicLong counter = new AtomicLong();

        return items -> {
            counter.addAndGet(1L);

            if (counter.get() == index) {
                List<ListItem2<T, FbNativeAdConfig>> list = new ArrayList<>();
                list.addAll(items);

                // The list must hold at least one item here, or add throws
                // IndexOutOfBoundsException.
                list.add(1, ListItem2.of2(new FbNativeAdConfig(slotId)));

                return list;

            }

            return items;
        };
    }
}
