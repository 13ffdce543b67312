/*
 * Supplies a Dispatcher on demand by taking the AppState Store from its provider and passing it to
 * the module's createDispatcher method, rejecting a null result.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import javax.inject.Provider;
import org.obratra.Store;

public final class ReduxModule_CreateDispatcherFactory implements Factory<Dispatcher> {
  private final ReduxModule module;

  /**
   * Resolved only inside get(), not at construction.
   */
  private final Provider<Store<AppState>> storeProvider;

  public ReduxModule_CreateDispatcherFactory(ReduxModule module, Provider<Store<AppState>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Dispatcher get() {
    // Each get() calls createDispatcher again; a null from it makes checkNotNull throw a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.createDispatcher(storeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dispatcher> create(ReduxModule module, Provider<Store<AppState>> storeProvider) {
    return new ReduxModule_CreateDispatcherFactory(module, storeProvider);
  }

  /**
   * Calls the module directly with an existing store, skipping both the provider lookup and the
   * null check.
   */
  public static Dispatcher proxyCreateDispatcher(ReduxModule instance, Store<AppState> store) {
    return instance.createDispatcher(store);
  }
}
