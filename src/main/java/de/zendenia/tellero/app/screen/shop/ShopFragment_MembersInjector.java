/*
 * Fills the injectable field of a ShopFragment: injectMembers writes a BaseViewModelFactory taken
 * from the provider into the fragment's viewModelFactory field, and create() wraps the
 * constructor.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;

import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ShopFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ShopFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
