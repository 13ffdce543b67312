package de.zendenia.tellero.event;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.EBean;

/**
 * Simplify {@link de.greenrobot.event.EventBus} pattern usage by delegating to the
 * default event bus, restricted to {@link Event} and {@link EventSubscriber} types.
 */
@EBean(scope = EBean.Scope.Singleton)
public class Events {

    /**
     * Installing the default bus fails if a default EventBus already exists, so this singleton
     * must be the only place that creates it.
     */
    private final EventBus eventBus = EventBus.builder().installDefaultEventBus();

    public void fire(final Event event) {
        eventBus.post(event);
    }

    /**
     * The bus keeps the last sticky event of each type, and later registerSticky calls receive it
     * straight away.
     */
    public void fireSticky(final Event event) {
        eventBus.postSticky(event);
    }

    public void register(final EventSubscriber eventSubscriber) {
        eventBus.register(eventSubscriber);
    }

    public void registerSticky(final EventSubscriber eventSubscriber) {
        eventBus.registerSticky(eventSubscriber);
    }

    public void unregister(final EventSubscriber eventSubscriber) {
        eventBus.unregister(eventSubscriber);
    }

}
