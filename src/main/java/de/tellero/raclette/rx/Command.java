package de.tellero.raclette.rx;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.Relay;

import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.rx.lifecycle.RxViewModelLifecycle;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Something a view triggers, e.g. a click, and a view model handles. A command bound to a view
 * model's lifecycle ends each subscription when the state it was made in closes, e.g. one made in
 * onResume ends at PAUSE.
 */
public class Command<T> {
    private final Relay<T, T> relay;
    private final Observable<ViewModelLifecycleState> lifecycle;

    private Command(Relay<T, T> relay, Observable<ViewModelLifecycleState> lifecycle) {
        this.relay = relay.toSerialized();
        this.lifecycle = lifecycle;
    }

    public static <T> Command<T> create() {
        return new Command<>(PublishRelay.<T>create(), null);
    }

    public static <T> Command<T> createAndBind(Observable<ViewModelLifecycleState> lifecycle) {
        return new Command<>(PublishRelay.<T>create(), lifecycle);
    }

    /**
     * Like {@link #createAndBind}, but a new subscriber also gets the last call.
     */
    public static <T> Command<T> createBehaviorAndBind(Observable<ViewModelLifecycleState> lifecycle) {
        return new Command<>(BehaviorRelay.<T>create(), lifecycle);
    }

    public void call(T value) {
        relay.call(value);
    }

    /**
     * A call without a value, e.g. a click.
     */
    public void call() {
        relay.call(null);
    }

    /**
     * An action that calls this command with the values it is called with.
     */
    public Action1<T> callAction() {
        return relay;
    }

    public Observable<T> asObservable() {
        Observable<T> observable = relay.asObservable();
        return lifecycle != null ? observable.compose(RxViewModelLifecycle.<T>bind(lifecycle)) : observable;
    }

    public Subscription subscribe(Action1<? super T> onCall) {
        return asObservable().subscribe(onCall);
    }

    public Subscription subscribe(Subscriber<? super T> subscriber) {
        return asObservable().subscribe(subscriber);
    }

    /**
     * Handles only the next call.
     */
    public Subscription subscribeFirst(Subscriber<? super T> subscriber) {
        return asObservable().first().subscribe(subscriber);
    }
}
