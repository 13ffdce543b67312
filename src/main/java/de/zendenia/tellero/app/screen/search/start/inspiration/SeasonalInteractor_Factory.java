/*
 * Dagger factory that creates a new SeasonalInteractor on each get(), taking the LocalDateProvider
 * from its provider at that moment, so each instance builds its own Easter table.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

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

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static Factory<SeasonalInteractor> create(Provider<LocalDateProvider> localDateProvider) {
    return new SeasonalInteractor_Factory(localDateProvider);
  }
}
