/*
 * Sets the GDPR consent manager field of a ShopSubscriptionPlanViewModel after it has been
 * constructed. It is a members injector of the kind that ShopSubscriptionPlanViewModel_Factory
 * accepts and applies in its get method.
 */
package de.zendenia.tellero.app.screen.shop.subscription;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class ShopSubscriptionPlanViewModel_MembersInjector implements MembersInjector<ShopSubscriptionPlanViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public ShopSubscriptionPlanViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<ShopSubscriptionPlanViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new ShopSubscriptionPlanViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(ShopSubscriptionPlanViewModel instance) {
    // A null view model fails fast with a descriptive message, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so two view models share a manager only if the provider
    // returns the same one.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
