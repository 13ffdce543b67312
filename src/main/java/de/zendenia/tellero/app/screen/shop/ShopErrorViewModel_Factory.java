/*
 * Builds ShopErrorViewModel objects for Dagger. get() takes a ResourcesService from its provider
 * and passes it to the constructor, then hands the new object to the members injector so that
 * field injection runs after construction. Each get() call returns a separate view model, and
 * create() is a static entry that only wraps the constructor.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class ShopErrorViewModel_Factory implements Factory<ShopErrorViewModel> {
  private final MembersInjector<ShopErrorViewModel> shopErrorViewModelMembersInjector;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public ShopErrorViewModel_Factory(
      MembersInjector<ShopErrorViewModel> shopErrorViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.shopErrorViewModelMembersInjector = shopErrorViewModelMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ShopErrorViewModel get() {
    // Construction comes before injection because the members injector needs an existing instance;
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        shopErrorViewModelMembersInjector, new ShopErrorViewModel(resourcesServiceProvider.get()));
  }

  public static Factory<ShopErrorViewModel> create(
      MembersInjector<ShopErrorViewModel> shopErrorViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new ShopErrorViewModel_Factory(
        shopErrorViewModelMembersInjector, resourcesServiceProvider);
  }
}
