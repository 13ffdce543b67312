/*
 * Factory for HomeTabTopCategoriesViewModel. get asks the categories, resources and event bus
 * providers for one value each, constructs a new view model with them in that order and then runs
 * the members injector on it. create is a static shortcut for the constructor.
 */
package de.zendenia.tellero.app.screen.hometabs.categories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class HomeTabTopCategoriesViewModel_Factory implements Factory<HomeTabTopCategoriesViewModel> {
  /**
   * Runs on each instance only after its constructor has finished.
   */
  private final MembersInjector<HomeTabTopCategoriesViewModel> homeTabTopCategoriesViewModelMembersInjector;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<EventBus> eventBusProvider;

  public HomeTabTopCategoriesViewModel_Factory(
      MembersInjector<HomeTabTopCategoriesViewModel> homeTabTopCategoriesViewModelMembersInjector,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider) {
    this.homeTabTopCategoriesViewModelMembersInjector = homeTabTopCategoriesViewModelMembersInjector;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HomeTabTopCategoriesViewModel get() {
    // Each get call creates a separate instance; a null provider fails here rather than in the
    // factory's constructor.
    return MembersInjectors.injectMembers(homeTabTopCategoriesViewModelMembersInjector, new HomeTabTopCategoriesViewModel(categoriesInteractorProvider.get(), resourcesProvider.get(), eventBusProvider.get()));
  }

  public static Factory<HomeTabTopCategoriesViewModel> create(
      MembersInjector<HomeTabTopCategoriesViewModel> homeTabTopCategoriesViewModelMembersInjector,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider) {
    return new HomeTabTopCategoriesViewModel_Factory(homeTabTopCategoriesViewModelMembersInjector, categoriesInteractorProvider, resourcesProvider, eventBusProvider);
  }
}
