package de.zendenia.tellero.app.redux.consent;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.common.Dispatcher;

public final class GDPRConsentManager_Factory implements Provider<GDPRConsentManager> {
  private final javax.inject.Provider<Dispatcher> dispatcherProvider;

  public GDPRConsentManager_Factory(javax.inject.Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The dispatcher is fetched on every call. Whether managers share one dispatcher depends on that
   * provider's scope, not on this factory.
   */
  @Override
  public GDPRConsentManager get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GDPRConsentManager_Factory create(javax.inject.Provider<Dispatcher> dispatcherProvider) {
    return new GDPRConsentManager_Factory(dispatcherProvider);
  }

  public static GDPRConsentManager newInstance(Dispatcher dispatcher) {
    return new GDPRConsentManager(dispatcher);
  }
}
