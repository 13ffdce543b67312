/*
 * Fills two fields of an existing ShopCheckoutFailureActivity, viewModelFactory and raclette, from
 * their providers whenever injectMembers is called. The activity must be injected before it uses
 * either field, since nothing here sets them at construction time. create() is a static shortcut
 * to the constructor.
 */
package de.zendenia.tellero.app.screen.shop.checkout;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class ShopCheckoutFailureActivity_MembersInjector implements MembersInjector<ShopCheckoutFailureActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public ShopCheckoutFailureActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<ShopCheckoutFailureActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new ShopCheckoutFailureActivity_MembersInjector(
        viewModelFactoryProvider,
        racletteProvider);
  }

  @Override
  public void injectMembers(ShopCheckoutFailureActivity instance) {
    // A null target fails fast with a NullPointerException, and in that case no provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // viewModelFactory is assigned before raclette, and each provider's get() runs once per
    // injection.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
