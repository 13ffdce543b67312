/*
 * Creates a new PlayStoreInteractor on each get(), passing it the ContextProvider fetched from the
 * held provider at that moment; create() is a static shortcut for the constructor.
 */
package de.zendenia.tellero.app.navigation;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class PlayStoreInteractor_Factory implements Factory<PlayStoreInteractor> {
  private final Provider<ContextProvider> contextProvider;

  public PlayStoreInteractor_Factory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreInteractor get() {
    return new PlayStoreInteractor(contextProvider.get());
  }

  public static Factory<PlayStoreInteractor> create(Provider<ContextProvider> contextProvider) {
    return new PlayStoreInteractor_Factory(contextProvider);
  }
}
