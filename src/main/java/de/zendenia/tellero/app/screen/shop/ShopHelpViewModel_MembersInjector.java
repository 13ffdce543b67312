/*
 * Sets the gdprConsentManager field of an existing ShopHelpViewModel from its provider, which
 * means the field is still unset while the constructor runs. create() wraps the constructor, and a
 * null instance is rejected with a NullPointerException.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class ShopHelpViewModel_MembersInjector implements MembersInjector<ShopHelpViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public ShopHelpViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<ShopHelpViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new ShopHelpViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(ShopHelpViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
