/*
 * Dagger factory whose one shared instance builds a new EventBus on every get call.
 */
package de.zendenia.tellero.app.event;

import dagger.internal.Factory;

public final class EventBus_Factory implements Factory<EventBus> {
  private static final EventBus_Factory INSTANCE = new EventBus_Factory();

  @Override
  public EventBus get() {
    return new EventBus();
  }

  public static Factory<EventBus> create() {
    return INSTANCE;
  }
}
