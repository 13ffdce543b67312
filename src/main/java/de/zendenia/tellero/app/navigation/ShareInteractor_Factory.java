/*
 * Creates a new ShareInteractor on each get(), passing it the ContextProvider fetched from the
 * held provider at that moment; create() is a static shortcut for the constructor.
 */
package de.zendenia.tellero.app.navigation;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class ShareInteractor_Factory implements Factory<ShareInteractor> {
  private final Provider<ContextProvider> contextProvider;

  public ShareInteractor_Factory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareInteractor get() {
    return new ShareInteractor(contextProvider.get());
  }

  public static Factory<ShareInteractor> create(Provider<ContextProvider> contextProvider) {
    return new ShareInteractor_Factory(contextProvider);
  }
}
