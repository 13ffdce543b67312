/*
 * Supplies a new RecentSearchInteractor on each get(), built from whatever RecentSearchStore the
 * provider returns at that time.
 */
package de.zendenia.tellero.app.screen.search.recent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchInteractor_Factory implements Factory<RecentSearchInteractor> {
  private final Provider<RecentSearchStore> storeProvider;
  public RecentSearchInteractor_Factory(Provider<RecentSearchStore> storeProvider) {
    this.storeProvider = storeProvider;
  }
  @Override
  public RecentSearchInteractor get() {
    return new RecentSearchInteractor(storeProvider.get());
  }
  public static Factory<RecentSearchInteractor> create(Provider<RecentSearchStore> storeProvider) {
    return new RecentSearchInteractor_Factory(storeProvider);
  }
}
