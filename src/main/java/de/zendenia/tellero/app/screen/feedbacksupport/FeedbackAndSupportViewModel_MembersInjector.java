/*
 * Supplies the GDPR consent manager to a FeedbackAndSupportViewModel for Dagger. create or the
 * constructor keeps the provider, and every injectMembers call fetches a value from it and assigns
 * it to the view model's package-visible field.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class FeedbackAndSupportViewModel_MembersInjector
    implements MembersInjector<FeedbackAndSupportViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public FeedbackAndSupportViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<FeedbackAndSupportViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new FeedbackAndSupportViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackAndSupportViewModel instance) {
    // A null instance is rejected before the provider is touched, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
