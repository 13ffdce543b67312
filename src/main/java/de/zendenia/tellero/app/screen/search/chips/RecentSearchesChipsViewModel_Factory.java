/*
 * Supplies RecentSearchesChipsViewModel instances to Dagger. get() asks the interactor provider
 * for a RecentSearchInteractor, passes it to the constructor, then runs the members injector on
 * the finished object. Each get() call builds a new view model and asks the provider again.
 * create() wraps the constructor so callers can hold the result as a plain Factory.
 */
package de.zendenia.tellero.app.screen.search.chips;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.search.recent.RecentSearchInteractor;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecentSearchesChipsViewModel_Factory implements Factory<RecentSearchesChipsViewModel> {
  private final MembersInjector<RecentSearchesChipsViewModel> recentSearchesChipsViewModelMembersInjector;
  private final Provider<RecentSearchInteractor> recentSearchInteractorProvider;
  public RecentSearchesChipsViewModel_Factory(
      MembersInjector<RecentSearchesChipsViewModel> recentSearchesChipsViewModelMembersInjector,
      Provider<RecentSearchInteractor> recentSearchInteractorProvider) {
    this.recentSearchesChipsViewModelMembersInjector = recentSearchesChipsViewModelMembersInjector;
    this.recentSearchInteractorProvider = recentSearchInteractorProvider;
  }
  @Override
  public RecentSearchesChipsViewModel get() {
    RecentSearchesChipsViewModel instance = new RecentSearchesChipsViewModel(recentSearchInteractorProvider.get());
    // Member injection runs only after the constructor returns, so injected fields are never set
    // while the constructor is running.
    MembersInjectors.injectMembers(recentSearchesChipsViewModelMembersInjector, instance);
    return instance;
  }
  public static Factory<RecentSearchesChipsViewModel> create(
      MembersInjector<RecentSearchesChipsViewModel> recentSearchesChipsViewModelMembersInjector,
      Provider<RecentSearchInteractor> recentSearchInteractorProvider) {
    return new RecentSearchesChipsViewModel_Factory(recentSearchesChipsViewModelMembersInjector, recentSearchInteractorProvider);
  }
}
