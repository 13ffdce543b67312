/*
 * Builds CookbookCategoryTileViewModel instances for Dagger. get takes one instance from each
 * provider, passes them to the constructor in its parameter order, and runs the members injector
 * on the new object before returning it. Every get call creates a new view model; the providers
 * decide whether the dependencies themselves are shared. create is a static shorthand for the
 * constructor.
 */
package de.zendenia.tellero.app.screen.cookbook.overview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class CookbookCategoryTileViewModel_Factory
    implements Factory<CookbookCategoryTileViewModel> {
  /**
   * Applied after construction to fill any injected members of the new view model.
   */
  private final MembersInjector<CookbookCategoryTileViewModel>
      cookbookCategoryTileViewModelMembersInjector;

  /**
   * One provider for each constructor parameter. They are kept so each get call can fetch
   * instances afresh.
   */
  private final Provider<CookbookService> cookbookServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider;

  private final Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider;

  private final Provider<ProUserInteractor> proUserInteractorProvider;

  public CookbookCategoryTileViewModel_Factory(
      MembersInjector<CookbookCategoryTileViewModel> cookbookCategoryTileViewModelMembersInjector,
      Provider<CookbookService> cookbookServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider,
      Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    this.cookbookCategoryTileViewModelMembersInjector =
        cookbookCategoryTileViewModelMembersInjector;
    this.cookbookServiceProvider = cookbookServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.collectionOfflineInteractorProvider = collectionOfflineInteractorProvider;
    this.cookbookCategoryInteractorProvider = cookbookCategoryInteractorProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
  }

  /**
   * Arguments are matched to the constructor by position, userService included, so their order has
   * to follow the constructor's parameter list.
   */
  @Override
  public CookbookCategoryTileViewModel get() {
    return MembersInjectors.injectMembers(
        cookbookCategoryTileViewModelMembersInjector,
        new CookbookCategoryTileViewModel(
            cookbookServiceProvider.get(),
            userServiceProvider.get(),
            eventBusProvider.get(),
            resourcesProvider.get(),
            collectionOfflineInteractorProvider.get(),
            cookbookCategoryInteractorProvider.get(),
            proUserInteractorProvider.get()));
  }

  /**
   * Returns a factory that holds the given injector and providers. No dependency is resolved until
   * get is called.
   */
  public static Factory<CookbookCategoryTileViewModel> create(
      MembersInjector<CookbookCategoryTileViewModel> cookbookCategoryTileViewModelMembersInjector,
      Provider<CookbookService> cookbookServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider,
      Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    return new CookbookCategoryTileViewModel_Factory(
        cookbookCategoryTileViewModelMembersInjector,
        cookbookServiceProvider,
        userServiceProvider,
        eventBusProvider,
        resourcesProvider,
        collectionOfflineInteractorProvider,
        cookbookCategoryInteractorProvider,
        proUserInteractorProvider);
  }
}
