/*
 * Supplies an IPrintingFeature by passing the CkActivityProvider from the injected provider to
 * MiddlewareFeaturesModule.INSTANCE.providePrintingFeature. get resolves that dependency and
 * delegates to the static providePrintingFeature.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPrintingFeature;

public final class MiddlewareFeaturesModule_ProvidePrintingFeatureFactory implements Provider {
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public MiddlewareFeaturesModule_ProvidePrintingFeatureFactory(
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IPrintingFeature get() {
    // The activity provider is resolved on every call, not at construction, so it need not exist
    // until a feature is first requested.
    return providePrintingFeature(activityProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvidePrintingFeatureFactory create(
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new MiddlewareFeaturesModule_ProvidePrintingFeatureFactory(activityProvider);
  }

  public static IPrintingFeature providePrintingFeature(CkActivityProvider activityProvider) {
    // checkNotNullFromProvides throws a NullPointerException instead of returning null if the
    // module method yields nothing.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.providePrintingFeature(activityProvider));
  }
}
