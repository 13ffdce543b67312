/*
 * Supplies an IInterstitialFeature by passing a CkActivityProvider to the module's
 * provideInterstitialFeature. The static create builds the factory from the module and a provider.
 * get then resolves the CkActivityProvider and delegates to the static method.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IInterstitialFeature;

public final class MiddlewareFeaturesModule_ProvideInterstitialFeatureFactory implements Provider<IInterstitialFeature> {
  private final MiddlewareFeaturesModule module;

  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public MiddlewareFeaturesModule_ProvideInterstitialFeatureFactory(
      MiddlewareFeaturesModule module, javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IInterstitialFeature get() {
    // The activity provider is fetched when get is called, not at construction, so each call sees
    // whatever the injected provider returns at that moment.
    return provideInterstitialFeature(module, activityProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideInterstitialFeatureFactory create(
      MiddlewareFeaturesModule module, javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new MiddlewareFeaturesModule_ProvideInterstitialFeatureFactory(module, activityProvider);
  }

  public static IInterstitialFeature provideInterstitialFeature(MiddlewareFeaturesModule instance,
      CkActivityProvider activityProvider) {
    // Throws NullPointerException rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialFeature(activityProvider));
  }
}
