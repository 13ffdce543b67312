/*
 * Builds SearchShortcutsTeaserViewModel instances for Dagger. Each get() constructs a new view
 * model from a freshly requested SeasonalInteractor, then runs the members injector on it, so
 * constructor arguments exist before any injected fields are set.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchShortcutsTeaserViewModel_Factory implements Factory<SearchShortcutsTeaserViewModel> {
  private final MembersInjector<SearchShortcutsTeaserViewModel> searchShortcutsTeaserViewModelMembersInjector;

  private final Provider<SeasonalInteractor> seasonalInteractorProvider;

  public SearchShortcutsTeaserViewModel_Factory(
      MembersInjector<SearchShortcutsTeaserViewModel> searchShortcutsTeaserViewModelMembersInjector,
      Provider<SeasonalInteractor> seasonalInteractorProvider) {
    this.searchShortcutsTeaserViewModelMembersInjector = searchShortcutsTeaserViewModelMembersInjector;
    this.seasonalInteractorProvider = seasonalInteractorProvider;
  }

  @Override
  public SearchShortcutsTeaserViewModel get() {
    // A new view model is created on every call; MembersInjectors.injectMembers fills its injected
    // fields and hands back that same instance.
    return MembersInjectors.injectMembers(
        searchShortcutsTeaserViewModelMembersInjector,
        new SearchShortcutsTeaserViewModel(seasonalInteractorProvider.get()));
  }

  /**
   * Only wraps the two arguments; no dependency is resolved until get() is called.
   */
  public static Factory<SearchShortcutsTeaserViewModel> create(
      MembersInjector<SearchShortcutsTeaserViewModel> searchShortcutsTeaserViewModelMembersInjector,
      Provider<SeasonalInteractor> seasonalInteractorProvider) {
    return new SearchShortcutsTeaserViewModel_Factory(
        searchShortcutsTeaserViewModelMembersInjector, seasonalInteractorProvider);
  }
}
