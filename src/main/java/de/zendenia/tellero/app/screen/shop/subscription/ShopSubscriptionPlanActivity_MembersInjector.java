/*
 * Fills the view model factory and Raclette fields of ShopSubscriptionPlanActivity from Dagger
 * providers. The constructor and create only store the providers. injectMembers asks both
 * providers again on each call, so whether separate activities share these objects depends on how
 * the providers are scoped.
 */
package de.zendenia.tellero.app.screen.shop.subscription;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class ShopSubscriptionPlanActivity_MembersInjector implements MembersInjector<ShopSubscriptionPlanActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public ShopSubscriptionPlanActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<ShopSubscriptionPlanActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new ShopSubscriptionPlanActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(ShopSubscriptionPlanActivity instance) {
    // A null activity fails here with a descriptive message before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
