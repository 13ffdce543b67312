/*
 * Assigns gdprConsentManager on a ShopCheckoutFailureViewModel after it has been built, reading
 * the value from the provider on every injectMembers call; create() just wraps the constructor.
 */
package de.zendenia.tellero.app.screen.shop.checkout;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class ShopCheckoutFailureViewModel_MembersInjector implements MembersInjector<ShopCheckoutFailureViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public ShopCheckoutFailureViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<ShopCheckoutFailureViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new ShopCheckoutFailureViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(ShopCheckoutFailureViewModel instance) {
    // Rejects a null target with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs after the view model's constructor, so the constructor itself cannot rely on this
    // field.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
