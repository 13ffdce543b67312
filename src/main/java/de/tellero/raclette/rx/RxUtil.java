/*
 * A holder that cannot be instantiated, for a reusable Rx transformer composed into streams.
 */
package de.tellero.raclette.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class RxUtil {
    private RxUtil() {
    }

    /**
     * Works on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn puts the source's work on io wherever it sits in the chain;
                // observeOn moves only what follows onto the main thread.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
