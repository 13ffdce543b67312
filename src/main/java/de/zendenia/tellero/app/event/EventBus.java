/*
 * Wraps an RxEventBus of Event values made by createPublish: fire hands an event to the bus, and
 * observe streams either every event or only those of one class.
 */
package de.zendenia.tellero.app.event;

import de.tellero.raclette.rx.event.RxEventBus;

import rx.Observable;

public class EventBus {

    private RxEventBus<Event> rxEventBus = RxEventBus.createPublish();

    public void fire(Event event) {
        rxEventBus.fire(event);
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> Observable<T> observe(Class<T> eventClass) {
        return (Observable<T>) (Observable) rxEventBus.observe(eventClass);
    }

    public Observable<? extends Event> observe() {
        return rxEventBus.observe();
    }
}
