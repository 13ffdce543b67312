/*
 * Connects a Raclette Value two ways with a preference, or with a stream and a subscriber, each
 * subscription ending with the view-model lifecycle.
 */
package de.zendenia.tellero.app.util.binder;

import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.lifecycle.RxViewModelLifecycle;
import de.zendenia.tellero.app.preferences.Pref;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ValueBinder<T> {

    /**
     * skip(1) drops the value's first emission so it is not written into the pref; the pref side
     * is subscribed on the io scheduler.
     */
    public static <T> void bindPref(Pref<T> pref, Value<T> value, Observable<ViewModelLifecycleState> lifecycle) {

        // Store changes in Pref
        value.asObservable()
                .compose(RxViewModelLifecycle.bind(lifecycle))
                .skip(1)
                .subscribe(pref.asAction());

        // Update GUI with changes from the pref
        pref.asObservable()
                .subscribeOn(Schedulers.io())
                .compose(RxViewModelLifecycle.bind(lifecycle))
                .subscribe(value.asSetAction());
    }

    public static <T> void bind(Value<T> value, Observable<T> stream, Subscriber<? super T> actionStream, Observable<ViewModelLifecycleState> lifecycle) {

        // Stream items set the value; value changes after its first emission go to actionStream.
        stream.subscribeOn(Schedulers.io())
                .compose(RxViewModelLifecycle.bind(lifecycle))
                .subscribe(value.setSubscriber());

        value.asObservable()
                .compose(RxViewModelLifecycle.bind(lifecycle))
                .skip(1)
                .subscribe(actionStream);

    }


}
