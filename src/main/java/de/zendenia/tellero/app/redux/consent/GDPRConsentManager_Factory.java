/*
 * Creates GDPRConsentManager for dependency injection in one of two shapes, chosen by which
 * constructor or create overload built the factory. With only a dispatcher provider, the store
 * provider stays null and the manager is built from the dispatcher alone. With both providers, the
 * manager also receives the application store.
 */
package de.zendenia.tellero.app.redux.consent;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import org.obratra.Store;

public final class GDPRConsentManager_Factory implements Provider<GDPRConsentManager> {
  private final javax.inject.Provider<Dispatcher> dispatcherProvider;
  /**
   * Null when the one-argument constructor was used; get checks it to pick the newInstance
   * overload.
   */
  private final javax.inject.Provider<Store<AppState>> storeProvider;

  public GDPRConsentManager_Factory(javax.inject.Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = null;
  }

  public GDPRConsentManager_Factory(javax.inject.Provider<Dispatcher> dispatcherProvider,
      javax.inject.Provider<Store<AppState>> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GDPRConsentManager get() {
    // Example: create(dispatcherProvider) leads here with storeProvider null, so the one-argument
    // newInstance runs and the store is never requested.
    if (storeProvider != null) {
      return newInstance(dispatcherProvider.get(), storeProvider.get());
    }
    return newInstance(dispatcherProvider.get());
  }

  public static GDPRConsentManager_Factory create(javax.inject.Provider<Dispatcher> dispatcherProvider) {
    return new GDPRConsentManager_Factory(dispatcherProvider);
  }

  public static GDPRConsentManager_Factory create(javax.inject.Provider<Dispatcher> dispatcherProvider,
      javax.inject.Provider<Store<AppState>> storeProvider) {
    return new GDPRConsentManager_Factory(dispatcherProvider, storeProvider);
  }

  public static GDPRConsentManager newInstance(Dispatcher dispatcher, Store<AppState> store) {
    return new GDPRConsentManager(dispatcher, store);
  }

  public static GDPRConsentManager newInstance(Dispatcher dispatcher) {
    return new GDPRConsentManager(dispatcher);
  }
}
