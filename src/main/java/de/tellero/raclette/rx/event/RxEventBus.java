package de.tellero.raclette.rx.event;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.Relay;

import rx.Observable;

/**
 * Hands fired events to the subscribers present at that moment.
 */
public class RxEventBus<E> {
    private final Relay<E, E> relay;

    private RxEventBus(Relay<E, E> relay) {
        this.relay = relay;
    }

    public static <E> RxEventBus<E> createPublish() {
        return new RxEventBus<>(PublishRelay.<E>create().toSerialized());
    }

    public void fire(E event) {
        relay.call(event);
    }

    public Observable<E> observe() {
        return relay.asObservable();
    }

    /**
     * Only the events of the given class.
     */
    public <T extends E> Observable<T> observe(Class<T> eventClass) {
        return relay.asObservable().ofType(eventClass);
    }
}
