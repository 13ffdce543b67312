/*
 * A Dagger Factory for ShoppinglistDetailViewModel. It holds one Provider for each constructor
 * dependency, plus a MembersInjector. Each get() call takes values from the providers, builds a
 * new view model and runs member injection on it before returning it. Nothing is cached here, so
 * every get() yields a separate view model. Whether the dependencies are shared depends on each
 * provider's own scope.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShareShoppinglistInteractor;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ShoppinglistDetailViewModel_Factory implements Factory<ShoppinglistDetailViewModel> {
  /**
   * Runs after construction to fill any injectable members of the new instance.
   */
  private final MembersInjector<ShoppinglistDetailViewModel>
      shoppinglistDetailViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ShoppinglistService> shoppinglistServiceProvider;

  private final Provider<ShareShoppinglistInteractor> shareShoppinglistInteractorProvider;

  private final Provider<PreferencesService> preferencesProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public ShoppinglistDetailViewModel_Factory(
      MembersInjector<ShoppinglistDetailViewModel> shoppinglistDetailViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<ShareShoppinglistInteractor> shareShoppinglistInteractorProvider,
      Provider<PreferencesService> preferencesProvider) {
    this.shoppinglistDetailViewModelMembersInjector =
        shoppinglistDetailViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.userServiceProvider = userServiceProvider;
    this.shoppinglistServiceProvider = shoppinglistServiceProvider;
    this.shareShoppinglistInteractorProvider = shareShoppinglistInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShoppinglistDetailViewModel get() {
    // The argument order must match the view model's constructor: event bus, resources, tracking,
    // user service, shopping list service, share interactor, preferences. All seven types differ,
    // so putting two of them in the wrong order would fail to compile.
    return MembersInjectors.injectMembers(
        shoppinglistDetailViewModelMembersInjector,
        new ShoppinglistDetailViewModel(
            eventBusProvider.get(),
            resourcesServiceProvider.get(),
            trackingInteractorProvider.get(),
            userServiceProvider.get(),
            shoppinglistServiceProvider.get(),
            shareShoppinglistInteractorProvider.get(),
            preferencesProvider.get()));
  }

  /**
   * A static entry point that only wraps the constructor.
   */
  public static Factory<ShoppinglistDetailViewModel> create(
      MembersInjector<ShoppinglistDetailViewModel> shoppinglistDetailViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<ShareShoppinglistInteractor> shareShoppinglistInteractorProvider,
      Provider<PreferencesService> preferencesProvider) {
    return new ShoppinglistDetailViewModel_Factory(
        shoppinglistDetailViewModelMembersInjector,
        eventBusProvider,
        resourcesServiceProvider,
        trackingInteractorProvider,
        userServiceProvider,
        shoppinglistServiceProvider,
        shareShoppinglistInteractorProvider,
        preferencesProvider);
  }
}
