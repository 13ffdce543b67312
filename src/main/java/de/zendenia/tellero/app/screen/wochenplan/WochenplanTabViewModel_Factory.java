/*
 * Builds WochenplanTabViewModel for dependency injection. get() takes one EventBus,
 * ResourcesService, WochenplanInteractor and WochenplanTrackingInteractor from their providers and
 * passes them to the constructor. It then runs the members injector on the new instance before
 * returning it. create() is a static shortcut to the constructor.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class WochenplanTabViewModel_Factory implements Factory<WochenplanTabViewModel> {
  /**
   * Runs field injection on the finished instance, so any injected fields are set only after the
   * constructor has run.
   */
  private final MembersInjector<WochenplanTabViewModel> wochenplanTabViewModelMembersInjector;
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<WochenplanInteractor> wochenplanInteractorProvider;

  private final Provider<WochenplanTrackingInteractor> trackingInteractorProvider;

  /**
   * Only the providers are stored here; no dependency is fetched until get() is called.
   */
  public WochenplanTabViewModel_Factory(
      MembersInjector<WochenplanTabViewModel> wochenplanTabViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<WochenplanInteractor> wochenplanInteractorProvider,
      Provider<WochenplanTrackingInteractor> trackingInteractorProvider) {
    this.wochenplanTabViewModelMembersInjector = wochenplanTabViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.wochenplanInteractorProvider = wochenplanInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public WochenplanTabViewModel get() {
    // Each call asks every provider again, so whether tabs share one interactor depends on the
    // providers' scope, not on this factory.
    return MembersInjectors.injectMembers(
        wochenplanTabViewModelMembersInjector,
        new WochenplanTabViewModel(
            eventBusProvider.get(),
            resourcesProvider.get(),
            wochenplanInteractorProvider.get(),
            trackingInteractorProvider.get()));
  }

  public static Factory<WochenplanTabViewModel> create(
      MembersInjector<WochenplanTabViewModel> wochenplanTabViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<WochenplanInteractor> wochenplanInteractorProvider,
      Provider<WochenplanTrackingInteractor> trackingInteractorProvider) {
    return new WochenplanTabViewModel_Factory(
        wochenplanTabViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        wochenplanInteractorProvider,
        trackingInteractorProvider);
  }
}
