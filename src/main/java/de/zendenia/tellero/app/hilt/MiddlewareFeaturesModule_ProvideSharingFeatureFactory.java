/*
 * Supplies an ISharingFeature by resolving the CkActivityProvider from the injected provider. It
 * hands that provider to MiddlewareFeaturesModule.INSTANCE.provideSharingFeature and rejects a
 * null result.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.ISharingFeature;

public final class MiddlewareFeaturesModule_ProvideSharingFeatureFactory implements Provider {
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public MiddlewareFeaturesModule_ProvideSharingFeatureFactory(
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ISharingFeature get() {
    // The activity provider is fetched on each call, so each get produces a fresh module call
    // instead of a cached feature.
    return provideSharingFeature(activityProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideSharingFeatureFactory create(
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new MiddlewareFeaturesModule_ProvideSharingFeatureFactory(activityProvider);
  }

  public static ISharingFeature provideSharingFeature(CkActivityProvider activityProvider) {
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideSharingFeature(activityProvider));
  }
}
