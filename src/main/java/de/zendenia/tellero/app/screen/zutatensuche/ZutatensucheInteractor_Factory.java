/*
 * Dagger factory for ZutatensucheInteractor: each get() builds a new interactor from the service
 * the provider returns at that moment, and create() only wraps the provider.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.zutatensuche.service.ZutatensucheService;

import javax.inject.Provider;

public final class ZutatensucheInteractor_Factory implements Factory<ZutatensucheInteractor> {
  private final Provider<ZutatensucheService> zutatensucheServiceProvider;

  public ZutatensucheInteractor_Factory(Provider<ZutatensucheService> zutatensucheServiceProvider) {
    this.zutatensucheServiceProvider = zutatensucheServiceProvider;
  }

  @Override
  public ZutatensucheInteractor get() {
    // The provider is asked on every call, not once at construction.
    return new ZutatensucheInteractor(zutatensucheServiceProvider.get());
  }

  public static Factory<ZutatensucheInteractor> create(Provider<ZutatensucheService> zutatensucheServiceProvider) {
    return new ZutatensucheInteractor_Factory(zutatensucheServiceProvider);
  }
}
