/*
 * Sets gdprConsentManager on a ShopCheckoutSuccessViewModel once it exists, pulling the value from
 * the provider on every injectMembers call; create() only wraps the constructor.
 */
package de.zendenia.tellero.app.screen.shop.checkout;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class ShopCheckoutSuccessViewModel_MembersInjector implements MembersInjector<ShopCheckoutSuccessViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public ShopCheckoutSuccessViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<ShopCheckoutSuccessViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new ShopCheckoutSuccessViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(ShopCheckoutSuccessViewModel instance) {
    // A null target raises a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Happens after the view model's constructor, so the constructor cannot use this field yet.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
