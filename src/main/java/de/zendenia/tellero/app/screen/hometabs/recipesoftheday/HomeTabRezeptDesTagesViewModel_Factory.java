/*
 * Builds the recipes-of-the-day view model through Dagger's Factory interface. It holds one
 * provider for each constructor argument and a members injector. Every call to get asks each
 * provider for a value, constructs the view model with those values in constructor order, and then
 * runs member injection on the new instance. The static create method only wraps the same
 * arguments in a new factory.
 */
package de.zendenia.tellero.app.screen.hometabs.recipesoftheday;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class HomeTabRezeptDesTagesViewModel_Factory
    implements Factory<HomeTabRezeptDesTagesViewModel> {
  /**
   * Applied after construction, so member injection can only fill fields and cannot affect
   * anything the constructor has already done.
   */
  private final MembersInjector<HomeTabRezeptDesTagesViewModel>
      homeTabRezeptDesTagesViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<ProUserInteractor> proUserInteractorProvider;

  public HomeTabRezeptDesTagesViewModel_Factory(
      MembersInjector<HomeTabRezeptDesTagesViewModel>
          homeTabRezeptDesTagesViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    this.homeTabRezeptDesTagesViewModelMembersInjector =
        homeTabRezeptDesTagesViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
  }

  /**
   * Each call produces a new view model, taking whatever each provider returns at that moment.
   */
  @Override
  public HomeTabRezeptDesTagesViewModel get() {
    return MembersInjectors.injectMembers(
        homeTabRezeptDesTagesViewModelMembersInjector,
        new HomeTabRezeptDesTagesViewModel(
            eventBusProvider.get(),
            apiServiceProvider.get(),
            resourcesProvider.get(),
            proUserInteractorProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface.
   */
  public static Factory<HomeTabRezeptDesTagesViewModel> create(
      MembersInjector<HomeTabRezeptDesTagesViewModel>
          homeTabRezeptDesTagesViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    return new HomeTabRezeptDesTagesViewModel_Factory(
        homeTabRezeptDesTagesViewModelMembersInjector,
        eventBusProvider,
        apiServiceProvider,
        resourcesProvider,
        proUserInteractorProvider);
  }
}
