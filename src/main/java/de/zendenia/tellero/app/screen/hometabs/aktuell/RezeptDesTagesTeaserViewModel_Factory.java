/*
 * Builds RezeptDesTagesTeaserViewModel instances for Dagger. On each get() call it takes the event
 * bus, resources and API service from their providers, constructs a new view model, and passes it
 * through the members injector before returning it.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RezeptDesTagesTeaserViewModel_Factory implements Factory<RezeptDesTagesTeaserViewModel> {
  private final MembersInjector<RezeptDesTagesTeaserViewModel>
      rezeptDesTagesTeaserViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RezeptDesTagesTeaserViewModel_Factory(
      MembersInjector<RezeptDesTagesTeaserViewModel> rezeptDesTagesTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiServiceProvider) {
    this.rezeptDesTagesTeaserViewModelMembersInjector = rezeptDesTagesTeaserViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RezeptDesTagesTeaserViewModel get() {
    return (RezeptDesTagesTeaserViewModel)
        MembersInjectors.injectMembers(
            rezeptDesTagesTeaserViewModelMembersInjector,
            new RezeptDesTagesTeaserViewModel(
                eventBusProvider.get(), resourcesProvider.get(), apiServiceProvider.get()));
  }

  /**
   * Only stores the injector and providers in a new factory; no dependency is resolved until get()
   * runs.
   */
  public static Factory<RezeptDesTagesTeaserViewModel> create(
      MembersInjector<RezeptDesTagesTeaserViewModel> rezeptDesTagesTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RezeptDesTagesTeaserViewModel_Factory(
        rezeptDesTagesTeaserViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        apiServiceProvider);
  }
}
