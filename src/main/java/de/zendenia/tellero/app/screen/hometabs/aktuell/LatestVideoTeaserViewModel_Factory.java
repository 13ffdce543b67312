/*
 * Creates LatestVideoTeaserViewModel instances for Dagger: each get() builds a new view model from
 * the current event bus, resources and API service providers, then runs the members injector on it
 * before returning it.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class LatestVideoTeaserViewModel_Factory implements Factory<LatestVideoTeaserViewModel> {
  /**
   * Applied to every new instance after construction, so any member injection for the view model
   * happens before the object is handed out.
   */
  private final MembersInjector<LatestVideoTeaserViewModel> latestVideoTeaserViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public LatestVideoTeaserViewModel_Factory(
      MembersInjector<LatestVideoTeaserViewModel> latestVideoTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiServiceProvider) {
    this.latestVideoTeaserViewModelMembersInjector = latestVideoTeaserViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LatestVideoTeaserViewModel get() {
    // Constructor arguments come from the three providers in order; injectMembers then completes
    // that same instance and returns it.
    return MembersInjectors.injectMembers(
        latestVideoTeaserViewModelMembersInjector,
        new LatestVideoTeaserViewModel(
            eventBusProvider.get(), resourcesProvider.get(), apiServiceProvider.get()));
  }

  /**
   * Static counterpart to the constructor, taking the same four dependencies.
   */
  public static Factory<LatestVideoTeaserViewModel> create(
      MembersInjector<LatestVideoTeaserViewModel> latestVideoTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiServiceProvider) {
    return new LatestVideoTeaserViewModel_Factory(
        latestVideoTeaserViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        apiServiceProvider);
  }
}
