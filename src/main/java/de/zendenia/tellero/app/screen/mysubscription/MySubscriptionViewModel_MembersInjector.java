/*
 * Dagger members injector that sets the view model's gdprConsentManager field from its provider on
 * each injectMembers call.
 */
package de.zendenia.tellero.app.screen.mysubscription;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class MySubscriptionViewModel_MembersInjector implements MembersInjector<MySubscriptionViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public MySubscriptionViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<MySubscriptionViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new MySubscriptionViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(MySubscriptionViewModel instance) {
    // Rejects a null instance with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it cannot be private in MySubscriptionViewModel.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
