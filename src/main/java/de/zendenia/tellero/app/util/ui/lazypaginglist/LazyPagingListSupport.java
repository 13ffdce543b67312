/*
 * Loads a list one page at a time through a Loader, keeping both a replay stream and a plain list
 * of every non-empty page received. loadNext requests the page at the current offset unless a load
 * is still running; pushPage then derives the next State from the result. pagesStream replays all
 * pages to each subscriber and starts over with a REFRESH marker whenever refresh is called, while
 * values flattens the stored pages synchronously. An optional Decorator maps every page on both
 * paths and can read the current State through stateProvider.
 */
package de.zendenia.tellero.app.util.ui.lazypaginglist;

import com.jakewharton.rxrelay.ReplayRelay;

import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class LazyPagingListSupport<T> {

    /**
     * A marker list emitted ahead of the replayed pages after a refresh. Consumers can recognise
     * it by reference.
     */
    public static final List REFRESH = new ArrayList();

    /**
     * A snapshot of paging progress. Every field except totalCount is fixed at construction;
     * setTotalCount fills totalCount in afterwards, and -1 means unknown.
     */
    public static class State implements Serializable {

        private final int offset;
        private final int size;
        private final int lastLoadedCount;
        private int totalCount = -1;
        private final boolean isComplete;

        public State(int offset, int size, int lastLoadedCount, boolean isComplete) {
            this.offset = offset;
            this.size = size;
            this.lastLoadedCount = lastLoadedCount;
            this.isComplete = isComplete;
        }

        public State setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public boolean hasTotalCount() {
            return totalCount != -1;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getOffset() {
            return offset;
        }

        public int getSize() {
            return size;
        }

        public int getLastLoadedCount() {
            return lastLoadedCount;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public boolean shouldLoadMore() {
            return !isComplete;
        }

        private static State emptyState() {
            return new State(0, 0, 0, false);
        }

        @Override
        public String toString() {
            return "State{" +
                    "offset=" + offset +
                    ", size=" + size +
                    ", lastLoadedCount=" + lastLoadedCount +
                    ", totalCount=" + totalCount +
                    ", isComplete=" + isComplete +
                    '}';
        }

        /**
         * Two states are equal only when all five fields match, including an unknown total of -1
         * on both sides.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            State state = (State) o;

            if (offset != state.offset) return false;
            if (size != state.size) return false;
            if (lastLoadedCount != state.lastLoadedCount) return false;
            if (totalCount != state.totalCount) return false;
            return isComplete == state.isComplete;

        }
    }

    /**
     * Receives the offset to load from, which is state.getOffset() at the moment loadNext is
     * called.
     */
    public interface Loader<T> {
        Observable<LoadResult<T>> load(int offset);
    }

    /**
     * By default totalCount and newOffset are -1 (unknown) and isComplete is false. pushPage reads
     * isComplete directly because there is no getter.
     */
    public static class LoadResult<T> {

        private final List<T> values;
        private int totalCount = -1;
        private int newOffset = -1;
        private boolean isComplete = false;

        private LoadResult(List<T> values) {
            this.values = values;
        }

        public static <T> LoadResult<T> from(List<T> values) {
            return new LoadResult<>(values);
        }

        public LoadResult<T> setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public LoadResult<T> setNewOffset(int newOffset) {
            this.newOffset = newOffset;
            return this;
        }

        public boolean hasTotalCount() {
            return totalCount != -1;
        }

        public boolean hasNewOffset() {
            return newOffset != -1;
        }

        public LoadResult<T> setComplete() {
            isComplete = true;
            return this;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getNewOffset() {
            return newOffset;
        }

        public List<T> getValues() {
            return values;
        }

        public Observable<LoadResult<T>> asObservable() {
            return Observable.just(this);
        }
    }

    /**
     * Builds a mapping that is applied to every page list before it is emitted or flattened.
     */
    public interface Decorator<T> {
        Func1<List<T>, List<T>> map(LazyPagingListProvider<State> stateProvider);
    }

    /**
     * While this is non-null and still subscribed, a load is in flight, and loadNext skips new
     * requests.
     */
    private Subscription activeSubscription;
    private final Loader<T> loader;

    /**
     * pagesList and pages receive the same pages in the same order. pagesList serves synchronous
     * reads, while pages replays to stream subscribers.
     */
    private List<List<T>> pagesList = new LinkedList<List<T>>();

    private ReplayRelay<List<T>> pages = ReplayRelay.create();

    /**
     * Each emission of true restarts the inner stream of pagesStream.
     */
    private PublishSubject<Boolean> refreshTrigger = PublishSubject.create();

    private State state = State.emptyState();

    /**
     * Decorators receive this provider instead of a State, so they see the state at mapping time
     * rather than when the decorator was built.
     */
    private final LazyPagingListProvider<State> stateProvider = new LazyPagingListProvider<State>() {
        @Override
        public State get() {
            return getState();
        }
    };

    private Decorator<T> pagesDecorator;

    public LazyPagingListSupport(Loader<T> loader) {
        this.loader = loader;
    }

    /**
     * startWith(false) gives the first subscription an inner stream with no marker. On refresh,
     * switchMap drops the old inner stream and subscribes to the replay relay again, so the marker
     * is followed by every page loaded so far, passed through the current decorator.
     */
    public Observable<List<T>> pagesStream() {
        return refreshTrigger
                .asObservable()
                .startWith(false)
                .switchMap(new Func1<Boolean, Observable<List<T>>>() {
                    @Override
                    public Observable<List<T>> call(Boolean refresh) {
                        if (refresh) {
                            // The REFRESH marker comes first because merge subscribes to just
                            // before the relay, and just emits at once.
                            return Observable.merge(
                                    Observable.just((List<T>) REFRESH),
                                    applyDecorator(pages.asObservable())
                            );
                        } else {
                            return applyDecorator(pages.asObservable());
                        }
                    }
                });
    }

    public Observable<T> valuesJust() {
        return Observable.from(values());
    }

    /**
     * The chain over pagesList and the decorator map runs on the calling thread, so result is
     * filled before it is returned. With no stored pages, toList emits an empty list and the
     * result stays empty.
     */
    public List<T> values() {
        List<T> result = new ArrayList<>();

        applyDecorator(Observable.from(pagesList).asObservable())
                .flatMap(new Func1<List<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(List<T> ts) {
                        return Observable.from(ts);
                    }
                })
                .toList()
                .subscribe(new SubscriberAdapter<List<T>>() {
                    @Override
                    public void onNext(List<T> ts) {
                        result.addAll(ts);
                    }
                });

        return result;
    }

    public void loadNext() {
        // A second call while a load is running does nothing. A subscription that has ended counts
        // as idle through isUnsubscribed.
        if (activeSubscription == null || activeSubscription.isUnsubscribed()) {
            activeSubscription = loader
                    .load(state.getOffset())
                    .subscribe(new SubscriberAdapter<LoadResult<T>>() {
                        @Override
                        public void onNext(LoadResult<T> result) {
                            pushPage(result);
                            // Clearing the field after the first result lets the next loadNext
                            // start a new request.
                            activeSubscription = null;
                        }
                    });
        }
    }

    /**
     * Pages are neither reloaded nor cleared here; subscribers of pagesStream only get the marker
     * and the stored pages again.
     */
    public void refresh() {
        refreshTrigger.onNext(true);
    }

    private void pushPage(LoadResult<T> result) {
        int lastCount = result.getValues() != null ? result.getValues().size() : 0;
        // The next offset is the loader's newOffset if it gave one, otherwise the old offset plus
        // this page's size. For example, offset 20 with 10 values gives 30.
        int offset = result.hasNewOffset() ? result.getNewOffset() : state.getOffset() + lastCount;
        // size adds up every value received, whatever newOffset says.
        int size = state.getSize() + lastCount;
        int totalCount = result.getTotalCount();

        // Paging is complete when the loader marks it so, the page is null or empty, or a known
        // total is reached. For example, a total of 30 with a new offset of 30 is complete.
        boolean complete = result.isComplete
                || result.getValues() == null
                || result.getValues().size() == 0
                || (result.hasTotalCount() && offset >= totalCount);

        // A total from earlier results is not carried over; the new state has one only if this
        // result supplies it.
        state = new State(
                offset,
                size,
                lastCount,
                complete
        );

        if (result.hasTotalCount()) {
            state.setTotalCount(result.getTotalCount());
        }

        // Empty or null pages still update the state but are neither stored nor emitted.
        if (result.getValues() != null && result.getValues().size() > 0) {
            pages.call(result.getValues());
            pagesList.add(result.getValues());
        }
    }

    public void setPagesDecorator(Decorator<T> pagesDecorator) {
        // Passing the same decorator again is ignored. A change triggers refresh, so stream
        // subscribers get the marker followed by every page mapped anew.
        if (this.pagesDecorator != pagesDecorator) {
            this.pagesDecorator = pagesDecorator;
            refresh();
        }
    }

    private Observable<List<T>> applyDecorator(Observable<List<T>> observable) {
        // pagesDecorator.map is called once for each wrapped observable, so once every time the
        // inner stream is rebuilt and on each call to values.
        return pagesDecorator == null ? observable : observable.map(pagesDecorator.map(stateProvider));
    }

    public State getState() {
        return state;
    }

}
