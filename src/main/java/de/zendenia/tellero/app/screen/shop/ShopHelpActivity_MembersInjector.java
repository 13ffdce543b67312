/*
 * Performs field injection for ShopHelpActivity. injectMembers asks each of the two providers for
 * a value and writes the results into the activity's viewModelFactory and raclette fields, with
 * the factory set first. create() is a static wrapper over the constructor. A null activity is
 * rejected with a NullPointerException before either provider is used.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class ShopHelpActivity_MembersInjector implements MembersInjector<ShopHelpActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public ShopHelpActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider, Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<ShopHelpActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new ShopHelpActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(ShopHelpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every call, so how these objects are shared between activities
    // depends on how the providers are scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
