/*
 * Builds a CreateSavedSearchDialogViewModel for dependency injection. create() or the constructor
 * stores one members injector and six providers. Each call to get() asks every provider for a
 * value and passes the values to the view model constructor. The members injector then fills any
 * field-injected members before the instance is returned. No dependency is resolved when the
 * factory is created, only when get() is called.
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

/**
 * A {@link Factory} for {@link CreateSavedSearchDialogViewModel} instances.
 */
@SuppressWarnings(value = {
    "unchecked",
    "rawtypes"
})
public final class CreateSavedSearchDialogViewModel_Factory implements Factory<CreateSavedSearchDialogViewModel> {
  // Applied last in get(), to the view model that has already been constructed.
  private final MembersInjector<CreateSavedSearchDialogViewModel> createSavedSearchDialogViewModelMembersInjector;

  // The six providers match the view model constructor's parameters one to one and in the same
  // order.
  private final Provider<SavedSearchesService> savedSearchesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<SavedSearchTrackingInteractor> savedSearchTrackingInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public CreateSavedSearchDialogViewModel_Factory(
      MembersInjector<CreateSavedSearchDialogViewModel> createSavedSearchDialogViewModelMembersInjector,
      Provider<SavedSearchesService> savedSearchesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TrackingInteractor> trackingProvider,
      Provider<SavedSearchTrackingInteractor> savedSearchTrackingInteractorProvider,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesServiceProvider) {
    this.createSavedSearchDialogViewModelMembersInjector = createSavedSearchDialogViewModelMembersInjector;
    this.savedSearchesServiceProvider = savedSearchesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingProvider = trackingProvider;
    this.savedSearchTrackingInteractorProvider = savedSearchTrackingInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public CreateSavedSearchDialogViewModel get() {
    // Providers are queried in constructor argument order, from the saved-searches service to the
    // resources service, and every new call to get() queries all of them again.
    return MembersInjectors.injectMembers(createSavedSearchDialogViewModelMembersInjector, new CreateSavedSearchDialogViewModel(savedSearchesServiceProvider.get(), userServiceProvider.get(), trackingProvider.get(), savedSearchTrackingInteractorProvider.get(), eventBusProvider.get(), resourcesServiceProvider.get()));
  }

  // A static entry point that does the same as the constructor and returns the factory typed as
  // Factory.
  public static Factory<CreateSavedSearchDialogViewModel> create(
      MembersInjector<CreateSavedSearchDialogViewModel> createSavedSearchDialogViewModelMembersInjector,
      Provider<SavedSearchesService> savedSearchesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<TrackingInteractor> trackingProvider,
      Provider<SavedSearchTrackingInteractor> savedSearchTrackingInteractorProvider,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesServiceProvider) {
    return new CreateSavedSearchDialogViewModel_Factory(createSavedSearchDialogViewModelMembersInjector, savedSearchesServiceProvider, userServiceProvider, trackingProvider, savedSearchTrackingInteractorProvider, eventBusProvider, resourcesServiceProvider);}
}
