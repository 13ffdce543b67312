/*
 * Supplies a ReduxViewModel with its GDPRConsentManager. create wraps the provider, and
 * injectMembers, given a non-null view model, copies one provider result into its
 * gdprConsentManager field.
 */
package de.zendenia.tellero.app.screen.common;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class ReduxViewModel_MembersInjector<V extends ViewState>
    implements MembersInjector<ReduxViewModel<V>> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public ReduxViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static <V extends ViewState> MembersInjector<ReduxViewModel<V>> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new ReduxViewModel_MembersInjector<V>(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(ReduxViewModel<V> instance) {
    // A null view model throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
