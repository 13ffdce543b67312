/*
 * Dagger factory for the activation view model. get() takes one instance from each of the six
 * providers and passes them to the package-private constructor in its parameter order. It then
 * runs the members injector on the new instance before returning it.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ActivateSharedShoppingListViewModel_Factory implements Factory<ActivateSharedShoppingListViewModel> {
  /**
   * get() runs this injector on each new instance, after the constructor has finished.
   */
  private final MembersInjector<ActivateSharedShoppingListViewModel> activateSharedShoppingListViewModelMembersInjector;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ShoppinglistService> shoppinglistServiceProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is created until get().
   */
  public ActivateSharedShoppingListViewModel_Factory(
      MembersInjector<ActivateSharedShoppingListViewModel> activateSharedShoppingListViewModelMembersInjector, Provider<UserService> userServiceProvider, Provider<ApiService> apiServiceProvider, Provider<EventBus> eventBusProvider, Provider<ShoppinglistService> shoppinglistServiceProvider, Provider<ResourcesService> resourcesProvider, Provider<TrackingInteractor> trackingProvider) {  
    this.activateSharedShoppingListViewModelMembersInjector = activateSharedShoppingListViewModelMembersInjector;
    this.userServiceProvider = userServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.shoppinglistServiceProvider = shoppinglistServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ActivateSharedShoppingListViewModel get() {
    // Every provider is asked again on each call, so whether services are shared between instances
    // depends on how those providers are scoped. The argument order must match the constructor:
    // user, api, event bus, shopping list, resources, tracking.
    ActivateSharedShoppingListViewModel instance = new ActivateSharedShoppingListViewModel(userServiceProvider.get(), apiServiceProvider.get(), eventBusProvider.get(), shoppinglistServiceProvider.get(), resourcesProvider.get(), trackingProvider.get());
    // Member injection runs after the constructor, so injected members are not yet set while the
    // constructor is running.
    MembersInjectors.injectMembers(activateSharedShoppingListViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static creator, equivalent to calling the constructor with the same arguments.
   */
  public static Factory<ActivateSharedShoppingListViewModel> create(
      MembersInjector<ActivateSharedShoppingListViewModel> activateSharedShoppingListViewModelMembersInjector, Provider<UserService> userServiceProvider, Provider<ApiService> apiServiceProvider, Provider<EventBus> eventBusProvider, Provider<ShoppinglistService> shoppinglistServiceProvider, Provider<ResourcesService> resourcesProvider, Provider<TrackingInteractor> trackingProvider) {  
    return new ActivateSharedShoppingListViewModel_Factory(activateSharedShoppingListViewModelMembersInjector, userServiceProvider, apiServiceProvider, eventBusProvider, shoppinglistServiceProvider, resourcesProvider, trackingProvider);
  }
}
