/*
 * Sets the gdprConsentManager field on an already constructed ShopViewModel, taking a fresh value
 * from the provider each time injectMembers runs; create() merely wraps the constructor.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class ShopViewModel_MembersInjector implements MembersInjector<ShopViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public ShopViewModel_MembersInjector(Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<ShopViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new ShopViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(ShopViewModel instance) {
    // A null target is rejected with a NullPointerException before the provider is queried, so
    // nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
