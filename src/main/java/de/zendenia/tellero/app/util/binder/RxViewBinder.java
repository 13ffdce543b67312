/*
 * Builds fluent bindings from Raclette values, Rx observables and paged-list streams to
 * subscribers, adapters, custom views and spinners. RxViewBinder holds the lifecycle and a mode
 * flag, and each bind call snapshots both into a binder. The binder's to methods route the stream
 * through bindStream, which limits it to the lifecycle and moves delivery to the Android main
 * thread before subscribing.
 */
package de.zendenia.tellero.app.util.binder;

import android.widget.Spinner;

import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.AdapterUpdateable;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.lifecycle.HasBindToLifecycle;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport;

import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RxViewBinder {

    /**
     * Provides the transformers that end subscriptions; shared by every binder this instance
     * creates.
     */
    private final HasBindToLifecycle lifecycle;
    /**
     * True selects bindUntilDestroy, false bindToLifecycle; read only when a binder is created, so
     * switching later leaves existing binders unchanged.
     */
    boolean bindUntilDetroy = true;

    public RxViewBinder(HasBindToLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public RxViewBinder bindUntilDestroy() {
        bindUntilDetroy = true;
        return this;
    }

    /**
     * Returns this so the mode can be chained before bind, e.g.
     * binder.bindToCurrentLifecycleState().bind(value).
     */
    public RxViewBinder bindToCurrentLifecycleState() {
        bindUntilDetroy = false;
        return this;
    }

    public <T> SingleBinder<T> bind(Value<T> value) {
        return bind(value.asObservable());
    }

    public <T> SingleBinder<T> bind(Observable<T> observable) {
        return new SingleBinder<T>(lifecycle, observable, bindUntilDetroy);
    }

    /**
     * Binds the pages stream of the support object; each emitted list is either the refresh marker
     * or one page.
     */
    public <T> LazyPagingListBinder<T> bind(LazyPagingListSupport<T> lazyPagingListSupport) {
        return new LazyPagingListBinder<>(lifecycle, lazyPagingListSupport.pagesStream(), bindUntilDetroy);
    }

    public <E extends Collection<T>, T> CollectionBinder<E, T> bindCollection(Value<E> value) {
        return new CollectionBinder<E, T>(lifecycle, value.asObservable(), bindUntilDetroy);
    }

    public <E extends Collection<T>, T> CollectionBinder<E, T> bindCollection(Observable<E> observable) {
        return new CollectionBinder<E, T>(lifecycle, observable, bindUntilDetroy);
    }

    /**
     * Applies the lifecycle transformer first, then observeOn, so each subscriber receives items
     * on the main thread and only until the chosen lifecycle event.
     */
    private static <T> Observable<T> bindStream(Observable<T> observable, HasBindToLifecycle lifecycle, boolean bindUntilDetroy) {
        if (bindUntilDetroy) {
            return observable.compose(lifecycle.<T>bindUntilDestroy())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return observable.compose(lifecycle.<T>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    // ============ LIST BINDER ===============

    public static class LazyPagingListBinder<T> {

        final HasBindToLifecycle lifecycle;
        final Observable<List<T>> stream;
        final boolean bindUntilDetroy;

        LazyPagingListBinder(HasBindToLifecycle lifecycle, Observable<List<T>> stream, boolean bindUntilDetroy) {
            this.lifecycle = lifecycle;
            this.stream = stream;
            this.bindUntilDetroy = bindUntilDetroy;
        }

        /**
         * Appends pages to the adapter as they arrive and empties it whenever the refresh marker
         * is emitted.
         */
        public Subscription to(final AdapterUpdateable<T> adapter) {
            return bindStream(stream, lifecycle, bindUntilDetroy).subscribe(new SubscriberAdapter<List<T>>() {
                @Override
                public void onNext(List<T> items) {
                    // Compared by reference: only the REFRESH instance itself clears the adapter;
                    // any other list, even an equal empty one, is appended.
                    if (items == LazyPagingListSupport.REFRESH) {
                        adapter.removeAll();
                    } else {
                        adapter.addAll(items);
                    }
                }
            });
        }

    }

    // ============ COLLECTION BINDER =============


    public static class CollectionBinder<E extends Collection<T>, T> {

        final HasBindToLifecycle lifecycle;
        final Observable<E> stream;
        final boolean bindUntilDetroy;

        CollectionBinder(HasBindToLifecycle lifecycle, Observable<E> stream, boolean bindUntilDetroy) {
            this.lifecycle = lifecycle;
            this.stream = stream;
            this.bindUntilDetroy = bindUntilDetroy;
        }

        /**
         * Gives the lifecycle-bound, main-thread stream for callers that want to compose it
         * further.
         */
        public Observable<E> asObservable() {
            return bindStream(stream, lifecycle, bindUntilDetroy);
        }

        public Subscription to(Subscriber<E> subscriber) {
            return bindStream(stream, lifecycle, bindUntilDetroy).subscribe(subscriber);
        }

        /**
         * Each emission replaces the adapter's contents, whereas toAddAll appends them.
         */
        public Subscription toSetAll(final AdapterUpdateable<T> adapter) {
            return bindStream(stream, lifecycle, bindUntilDetroy).subscribe(new SubscriberAdapter<E>() {
                @Override
                public void onNext(E items) {
                    adapter.setAll(items);
                }
            });
        }

        public Subscription toAddAll(final AdapterUpdateable<T> adapter) {
            return bindStream(stream, lifecycle, bindUntilDetroy).subscribe(new SubscriberAdapter<E>() {
                @Override
                public void onNext(E items) {
                    adapter.addAll(items);
                }
            });
        }

        /**
         * Passes the raw stream to SpinnerBinder, which always uses bindToLifecycle regardless of
         * the mode flag and returns no Subscription.
         */
        public void to(Spinner spinner, Command<T> selectionChange) {
            SpinnerBinder.bind(spinner, selectionChange, stream, null, lifecycle);
        }

        /**
         * The selection stream emits positions to select in the spinner.
         */
        public void to(Spinner spinner, Command<T> selectionChange, Observable<Integer> selection) {
            SpinnerBinder.bind(spinner, selectionChange, stream, selection, lifecycle);
        }


    }

    /**
     * Binder for a stream of single items; every to overload subscribes at once and returns the
     * Subscription.
     */
    public static class SingleBinder<T> {

        final HasBindToLifecycle lifecycle;
        final Observable<T> stream;
        final boolean bindUntilDetroy;

        SingleBinder(HasBindToLifecycle lifecycle, Observable<T> stream, boolean bindUntilDetroy) {
            this.lifecycle = lifecycle;
            this.stream = stream;
            this.bindUntilDetroy = bindUntilDetroy;
        }

        public Observable<T> asObservable() {
            return bindStream(stream, lifecycle, bindUntilDetroy);
        }

        public Subscription to(Subscriber<T> subscriber) {
            return bindStream(stream, lifecycle, bindUntilDetroy).subscribe(subscriber);
        }

        public Subscription to(Action1<? super T> action) {
            return bindStream(stream, lifecycle, bindUntilDetroy).subscribe(action);
        }

        /**
         * Each emitted item is handed to update on the view.
         */
        public Subscription to(final UpdatableCustomView<T, ?, ?> updatableCustomView) {
            return bindStream(stream, lifecycle, bindUntilDetroy).subscribe(new SubscriberAdapter<T>() {
                @Override
                public void onNext(T t) {
                    updatableCustomView.update(t);
                }
            });
        }

        /**
         * Adds each item as one entry, so the adapter grows with every emission and is never
         * cleared here.
         */
        public Subscription to(final AdapterUpdateable<T> adapter) {
            return bindStream(stream, lifecycle, bindUntilDetroy).subscribe(new SubscriberAdapter<T>() {
                @Override
                public void onNext(T t) {
                    adapter.add(t);
                }
            });
        }

    }

}
