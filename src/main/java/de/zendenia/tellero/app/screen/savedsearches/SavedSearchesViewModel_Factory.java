/*
 * Builds SavedSearchesViewModel instances for Dagger from one provider per constructor argument
 * plus a members injector. Each get() asks all five providers for a value, passes them to the
 * constructor in a fixed order, then runs member injection on the new object before returning it.
 * The static create() wraps the same collaborators in a new factory. Beyond the stored providers,
 * no state carries over between calls, so whether two view models share a dependency depends only
 * on how each provider scopes it.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SavedSearchesViewModel_Factory implements Factory<SavedSearchesViewModel> {
  /**
   * Applies field and method injection after construction; the constructor arguments come from the
   * providers below instead.
   */
  private final MembersInjector<SavedSearchesViewModel> savedSearchesViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SavedSearchesService> savedSearchesServiceProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  public SavedSearchesViewModel_Factory(
      MembersInjector<SavedSearchesViewModel> savedSearchesViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<UserService> userServiceProvider,
      Provider<SavedSearchesService> savedSearchesServiceProvider,
      Provider<TrackingInteractor> trackingProvider) {
    this.savedSearchesViewModelMembersInjector = savedSearchesViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.userServiceProvider = userServiceProvider;
    this.savedSearchesServiceProvider = savedSearchesServiceProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SavedSearchesViewModel get() {
    // The provider order must match the view model constructor's parameter order, because all five
    // arguments are passed positionally.
    SavedSearchesViewModel instance =
        new SavedSearchesViewModel(
            eventBusProvider.get(),
            resourcesProvider.get(),
            userServiceProvider.get(),
            savedSearchesServiceProvider.get(),
            trackingProvider.get());
    // Member injection runs only after the constructor returns, so injected members are not yet
    // set while the constructor runs.
    MembersInjectors.injectMembers(savedSearchesViewModelMembersInjector, instance);
    return instance;
  }

  public static Factory<SavedSearchesViewModel> create(
      MembersInjector<SavedSearchesViewModel> savedSearchesViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<UserService> userServiceProvider,
      Provider<SavedSearchesService> savedSearchesServiceProvider,
      Provider<TrackingInteractor> trackingProvider) {
    return new SavedSearchesViewModel_Factory(
        savedSearchesViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        userServiceProvider,
        savedSearchesServiceProvider,
        trackingProvider);
  }
}
