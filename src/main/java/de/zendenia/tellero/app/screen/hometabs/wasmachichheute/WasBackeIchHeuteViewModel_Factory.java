/*
 * Builds WasBackeIchHeuteViewModel instances for Dagger. It holds one provider for each of the
 * five constructor dependencies plus a members injector. get draws a value from every provider,
 * constructs the view model, runs member injection on it and returns the result. create is a
 * static shortcut to the constructor that returns the object typed as the Factory interface.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class WasBackeIchHeuteViewModel_Factory implements Factory<WasBackeIchHeuteViewModel> {
  /**
   * Runs after the constructor in get, so injected members can rely on the constructor
   * dependencies already being set.
   */
  private final MembersInjector<WasBackeIchHeuteViewModel>
      wasBackeIchHeuteViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public WasBackeIchHeuteViewModel_Factory(
      MembersInjector<WasBackeIchHeuteViewModel> wasBackeIchHeuteViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.wasBackeIchHeuteViewModelMembersInjector = wasBackeIchHeuteViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  @Override
  public WasBackeIchHeuteViewModel get() {
    // The provider values must be passed in the constructor's order: event bus, API service,
    // resources, tracking interactor, ad-free interactor. Two of them share no type, so a wrong
    // order would not compile. Each call queries every provider again and returns a new view
    // model.
    return MembersInjectors.injectMembers(
        wasBackeIchHeuteViewModelMembersInjector,
        new WasBackeIchHeuteViewModel(
            eventBusProvider.get(),
            apiServiceProvider.get(),
            resourcesProvider.get(),
            trackingInteractorProvider.get(),
            adFreeInteractorProvider.get()));
  }

  /**
   * Returns the same object the public constructor would build, with the arguments passed through
   * unchanged.
   */
  public static Factory<WasBackeIchHeuteViewModel> create(
      MembersInjector<WasBackeIchHeuteViewModel> wasBackeIchHeuteViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<WasMacheIchHeuteTrackingInteractor> trackingInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    return new WasBackeIchHeuteViewModel_Factory(
        wasBackeIchHeuteViewModelMembersInjector,
        eventBusProvider,
        apiServiceProvider,
        resourcesProvider,
        trackingInteractorProvider,
        adFreeInteractorProvider);
  }
}
