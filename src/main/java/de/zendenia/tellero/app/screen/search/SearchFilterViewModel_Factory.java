/*
 * Builds SearchFilterViewModel instances for Dagger. The factory holds one Provider for each
 * constructor dependency, plus a MembersInjector. Each get call pulls a value from every provider,
 * constructs the view model, then runs member injection on it before returning it. The static
 * create method only wraps the constructor, so graph wiring can get the factory without calling
 * new.
 */
package de.zendenia.tellero.app.screen.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SearchFilterViewModel_Factory implements Factory<SearchFilterViewModel> {
  /**
   * Applied to every instance after construction, so it fills injected members that the
   * constructor does not take.
   */
  private final MembersInjector<SearchFilterViewModel> searchFilterViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  public SearchFilterViewModel_Factory(
      MembersInjector<SearchFilterViewModel> searchFilterViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ApiService> apiProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    this.searchFilterViewModelMembersInjector = searchFilterViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingProvider = trackingProvider;
    this.apiProvider = apiProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
  }

  @Override
  public SearchFilterViewModel get() {
    // Construction comes first and member injection second, so any injected fields or methods of
    // the view model are filled only after its constructor has run. The providers are queried anew
    // on each call, so whether dependencies are shared or fresh depends on their own scoping.
    return MembersInjectors.injectMembers(
        searchFilterViewModelMembersInjector,
        new SearchFilterViewModel(
            eventBusProvider.get(),
            resourcesProvider.get(),
            trackingProvider.get(),
            apiProvider.get(),
            categoriesInteractorProvider.get()));
  }

  public static Factory<SearchFilterViewModel> create(
      MembersInjector<SearchFilterViewModel> searchFilterViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ApiService> apiProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    return new SearchFilterViewModel_Factory(
        searchFilterViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        trackingProvider,
        apiProvider,
        categoriesInteractorProvider);
  }
}
