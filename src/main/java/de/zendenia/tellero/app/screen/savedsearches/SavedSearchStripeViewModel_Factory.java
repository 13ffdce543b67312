/*
 * Builds SavedSearchStripeViewModel instances from dependency providers. Each get call draws one
 * value from each of the five providers, passes them to the view model's constructor, and then
 * runs the members injector on the new object so that any injected fields are filled after
 * construction. The static create method is a shorthand that wraps the same six arguments in a new
 * factory, which can then be asked for as many view models as needed.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SavedSearchStripeViewModel_Factory implements Factory<SavedSearchStripeViewModel> {
  /**
   * Applied after construction to fill injected members that the constructor does not take.
   */
  private final MembersInjector<SavedSearchStripeViewModel> savedSearchStripeViewModelMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<SavedSearchesService> savedSearchesServiceProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  public SavedSearchStripeViewModel_Factory(
      MembersInjector<SavedSearchStripeViewModel> savedSearchStripeViewModelMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<SavedSearchesService> savedSearchesServiceProvider,
      Provider<TrackingInteractor> trackingProvider) {
    this.savedSearchStripeViewModelMembersInjector = savedSearchStripeViewModelMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedSearchesServiceProvider = savedSearchesServiceProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SavedSearchStripeViewModel get() {
    // Every call builds a new view model; the arguments follow the constructor's parameter order
    // of api, event bus, resources, saved searches and tracking, and because the five types
    // differ, a reordering would fail to compile.
    return (SavedSearchStripeViewModel)
        MembersInjectors.injectMembers(
            savedSearchStripeViewModelMembersInjector,
            new SavedSearchStripeViewModel(
                apiServiceProvider.get(),
                eventBusProvider.get(),
                resourcesProvider.get(),
                savedSearchesServiceProvider.get(),
                trackingProvider.get()));
  }

  /**
   * Holds no state of its own beyond the factory it returns; the providers are stored as given and
   * are first read when get runs.
   */
  public static Factory<SavedSearchStripeViewModel> create(
      MembersInjector<SavedSearchStripeViewModel> savedSearchStripeViewModelMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<SavedSearchesService> savedSearchesServiceProvider,
      Provider<TrackingInteractor> trackingProvider) {
    return new SavedSearchStripeViewModel_Factory(
        savedSearchStripeViewModelMembersInjector,
        apiServiceProvider,
        eventBusProvider,
        resourcesProvider,
        savedSearchesServiceProvider,
        trackingProvider);
  }
}
