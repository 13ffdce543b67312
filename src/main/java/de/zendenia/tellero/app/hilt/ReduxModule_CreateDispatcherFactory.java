/*
 * Creates the Dispatcher by resolving the TypedStore from the injected provider on each get. It
 * passes the store to ReduxModule.INSTANCE.createDispatcher and throws if that returns null.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.common.Dispatcher;

import org.obratra.TypedStore;

public final class ReduxModule_CreateDispatcherFactory implements Provider {
  private final javax.inject.Provider<TypedStore> storeProvider;

  public ReduxModule_CreateDispatcherFactory(javax.inject.Provider<TypedStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Dispatcher get() {
    // The store is resolved only here, not in the constructor, so the factory can be built before
    // the store exists.
    return createDispatcher(storeProvider.get());
  }

  public static ReduxModule_CreateDispatcherFactory create(
      javax.inject.Provider<TypedStore> storeProvider) {
    return new ReduxModule_CreateDispatcherFactory(storeProvider);
  }

  public static Dispatcher createDispatcher(TypedStore store) {
    return Preconditions.checkNotNullFromProvides(ReduxModule.INSTANCE.createDispatcher(store));
  }
}
