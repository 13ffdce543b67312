package de.zendenia.tellero.app.util.rx;

import rx.Subscriber;
import timber.log.Timber;

/**
 * A subscriber that does nothing unless a subclass overrides a callback; errors are logged.
 */
public class SubscriberAdapter<T> extends Subscriber<T> {

    /**
     * A subscriber for streams whose values are not needed.
     */
    public static <T> SubscriberAdapter<T> ignore() {
        return new SubscriberAdapter<>();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onNext(T t) {
    }
}
