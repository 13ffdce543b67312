package de.tellero.raclette.rx;

import androidx.databinding.ObservableField;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.Relay;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * A value that views observe: data binding is told of every change, and {@link #asObservable()}
 * emits every value set.
 */
public class Value<T> extends ObservableField<T> {
    private final transient Relay<T, T> relay;

    private Value(T value, Relay<T, T> relay) {
        super(value);
        this.relay = relay.toSerialized();
    }

    /**
     * Without a value; subscribers get the current value once one was set.
     */
    public static <T> Value<T> create() {
        return new Value<>(null, BehaviorRelay.<T>create());
    }

    public static <T> Value<T> create(T initialValue) {
        return new Value<>(initialValue, BehaviorRelay.create(initialValue));
    }

    /**
     * Subscribers get only the values set after they subscribed.
     */
    public static <T> Value<T> createPublish() {
        return new Value<>(null, PublishRelay.<T>create());
    }

    /**
     * Data binding hears of changed values, subscribers of every value set.
     */
    @Override
    public void set(T value) {
        super.set(value);
        relay.call(value);
    }

    public boolean isNull() {
        return get() == null;
    }

    public boolean isNotNull() {
        return get() != null;
    }

    public Observable<T> asObservable() {
        return relay.asObservable();
    }

    /**
     * Emits the current value once.
     */
    public Observable<T> just() {
        return Observable.just(get());
    }

    /**
     * An action that sets the values it is called with.
     */
    public Action1<T> asSetAction() {
        return new Action1<T>() {
            @Override
            public void call(T t) {
                set(t);
            }
        };
    }

    /**
     * A subscriber that sets every value it receives.
     */
    public Subscriber<T> setSubscriber() {
        return new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(T t) {
                set(t);
            }
        };
    }
}
