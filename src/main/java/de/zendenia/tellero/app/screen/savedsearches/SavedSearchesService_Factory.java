/*
 * Builds a SavedSearchesService from five providers. Each get() asks every provider for an
 * instance and constructs a new service, so this factory adds no caching of its own. The static
 * create is a shortcut that returns the factory typed as the Factory interface.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class SavedSearchesService_Factory implements Factory<SavedSearchesService> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<UserService> userProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<SavedSearchTrackingInteractor> savedSearchTrackingInteractorProvider;

  public SavedSearchesService_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiProvider,
      Provider<UserService> userProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<SavedSearchTrackingInteractor> savedSearchTrackingInteractorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedSearchTrackingInteractorProvider = savedSearchTrackingInteractorProvider;
  }

  /**
   * Providers are read in the order of the service constructor's parameters; changing that
   * constructor's signature requires changing this call to match.
   */
  @Override
  public SavedSearchesService get() {
    return new SavedSearchesService(
        eventBusProvider.get(),
        apiProvider.get(),
        userProvider.get(),
        resourcesProvider.get(),
        savedSearchTrackingInteractorProvider.get());
  }

  public static Factory<SavedSearchesService> create(
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiProvider,
      Provider<UserService> userProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<SavedSearchTrackingInteractor> savedSearchTrackingInteractorProvider) {
    return new SavedSearchesService_Factory(
        eventBusProvider,
        apiProvider,
        userProvider,
        resourcesProvider,
        savedSearchTrackingInteractorProvider);
  }
}
