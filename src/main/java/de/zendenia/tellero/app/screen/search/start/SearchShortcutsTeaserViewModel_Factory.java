/*
 * Creates SearchShortcutsTeaserViewModel instances. get() takes a SeasonalInteractor from its
 * provider, passes it to the constructor and runs the members injector on the new object before
 * returning it. The provider is asked on each call, so whether view models share one interactor
 * depends on how that provider is bound. create() is a static wrapper around the constructor.
 */
package de.zendenia.tellero.app.screen.search.start;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.zendenia.tellero.app.screen.search.start.inspiration.SeasonalInteractor;

import javax.inject.Provider;

public final class SearchShortcutsTeaserViewModel_Factory implements Factory<SearchShortcutsTeaserViewModel> {
  private final MembersInjector<SearchShortcutsTeaserViewModel> searchShortcutsTeaserViewModelMembersInjector;

  private final Provider<SeasonalInteractor> seasonalInteractorProvider;

  public SearchShortcutsTeaserViewModel_Factory(
      MembersInjector<SearchShortcutsTeaserViewModel> searchShortcutsTeaserViewModelMembersInjector,
      Provider<SeasonalInteractor> seasonalInteractorProvider) {
    this.searchShortcutsTeaserViewModelMembersInjector =
        searchShortcutsTeaserViewModelMembersInjector;
    this.seasonalInteractorProvider = seasonalInteractorProvider;
  }

  @Override
  public SearchShortcutsTeaserViewModel get() {
    // injectMembers returns the view model after injection, so callers receive it only once its
    // members are set.
    return MembersInjectors.injectMembers(
        searchShortcutsTeaserViewModelMembersInjector,
        new SearchShortcutsTeaserViewModel(seasonalInteractorProvider.get()));
  }

  public static Factory<SearchShortcutsTeaserViewModel> create(
      MembersInjector<SearchShortcutsTeaserViewModel> searchShortcutsTeaserViewModelMembersInjector,
      Provider<SeasonalInteractor> seasonalInteractorProvider) {
    return new SearchShortcutsTeaserViewModel_Factory(
        searchShortcutsTeaserViewModelMembersInjector, seasonalInteractorProvider);
  }
}
