/*
 * Sets the GDPRConsentManager field of an existing WasMacheIchHeuteViewModel from a provider. The
 * view-model factory applies an injector of this type after it has constructed the instance.
 */
package de.zendenia.tellero.app.screen.wasmachichheute;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;

import javax.inject.Provider;

public final class WasMacheIchHeuteViewModel_MembersInjector implements MembersInjector<WasMacheIchHeuteViewModel> {
  private final Provider<GDPRConsentManager> gdprConsentManagerProvider;

  public WasMacheIchHeuteViewModel_MembersInjector(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    this.gdprConsentManagerProvider = gdprConsentManagerProvider;
  }

  public static MembersInjector<WasMacheIchHeuteViewModel> create(
      Provider<GDPRConsentManager> gdprConsentManagerProvider) {
    return new WasMacheIchHeuteViewModel_MembersInjector(gdprConsentManagerProvider);
  }

  @Override
  public void injectMembers(WasMacheIchHeuteViewModel instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call looks up the provider again, so the provider's scoping decides whether view models
    // share one manager.
    instance.gdprConsentManager = gdprConsentManagerProvider.get();
  }
}
