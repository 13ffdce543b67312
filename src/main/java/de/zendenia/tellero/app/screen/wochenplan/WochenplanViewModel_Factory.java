/*
 * Supplies WochenplanViewModel instances from three constructor providers plus a members injector.
 * Each get() first builds a new view model from the providers' current values. It then passes that
 * view model through the members injector, which fills injectable members after construction and
 * returns the instance. As a result, each call gives a separate, fully injected view model. The
 * static create method only wraps the constructor, which stores its four arguments without calling
 * any of them.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class WochenplanViewModel_Factory implements Factory<WochenplanViewModel> {
  /**
   * Runs after construction, so injected members are not yet available inside the
   * WochenplanViewModel constructor.
   */
  private final MembersInjector<WochenplanViewModel> wochenplanViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<WochenplanInteractor> wochenplanInteractorProvider;

  public WochenplanViewModel_Factory(
      MembersInjector<WochenplanViewModel> wochenplanViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<WochenplanInteractor> wochenplanInteractorProvider) {
    this.wochenplanViewModelMembersInjector = wochenplanViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.wochenplanInteractorProvider = wochenplanInteractorProvider;
  }

  @Override
  public WochenplanViewModel get() {
    // Arguments follow the view-model constructor order: event bus, resources, then plan
    // interactor.
    return MembersInjectors.injectMembers(
        wochenplanViewModelMembersInjector,
        new WochenplanViewModel(
            eventBusProvider.get(),
            resourcesServiceProvider.get(),
            wochenplanInteractorProvider.get()));
  }

  public static Factory<WochenplanViewModel> create(
      MembersInjector<WochenplanViewModel> wochenplanViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<WochenplanInteractor> wochenplanInteractorProvider) {
    return new WochenplanViewModel_Factory(
        wochenplanViewModelMembersInjector,
        eventBusProvider,
        resourcesServiceProvider,
        wochenplanInteractorProvider);
  }
}
