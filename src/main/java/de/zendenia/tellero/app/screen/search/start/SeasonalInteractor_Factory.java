/*
 * Dagger factory for SeasonalInteractor. Each get() call builds a fresh instance, pulling the
 * LocalDateProvider from its Provider at that moment, and create() wraps a given Provider in this
 * factory.
 */
package de.zendenia.tellero.app.screen.search.start;

import dagger.internal.Factory;

import de.zendenia.tellero.app.util.date.LocalDateProvider;

import javax.inject.Provider;

public final class SeasonalInteractor_Factory implements Factory<SeasonalInteractor> {
  private final Provider<LocalDateProvider> localDateProvider;

  public SeasonalInteractor_Factory(Provider<LocalDateProvider> localDateProvider) {
    this.localDateProvider = localDateProvider;
  }

  @Override
  public SeasonalInteractor get() {
    return new SeasonalInteractor(localDateProvider.get());
  }

  public static Factory<SeasonalInteractor> create(Provider<LocalDateProvider> localDateProvider) {
    return new SeasonalInteractor_Factory(localDateProvider);
  }
}
