/*
 * Lets Dagger create WochenplanInteractor. It keeps one provider per constructor argument, and get
 * asks each provider and calls the constructor, so each get call builds a new interactor.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import dagger.internal.Factory;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class WochenplanInteractor_Factory implements Factory<WochenplanInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public WochenplanInteractor_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesServiceProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  @Override
  public WochenplanInteractor get() {
    // Argument order matches the constructor: API service, event bus, resources service, ad-free
    // interactor. The event bus and resources service serve only to build the interactor's error
    // handling.
    return new WochenplanInteractor(apiServiceProvider.get(), eventBusProvider.get(), resourcesServiceProvider.get(), adFreeInteractorProvider.get());
  }

  /**
   * Static shortcut with the same argument order as the constructor.
   */
  public static Factory<WochenplanInteractor> create(Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesServiceProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    return new WochenplanInteractor_Factory(apiServiceProvider, eventBusProvider, resourcesServiceProvider, adFreeInteractorProvider);
  }
}
