/*
 * Dagger provider for IAssetFeature: get() resolves a Context and passes it to
 * provideAssetFeature, which asks MiddlewareFeaturesModule.INSTANCE for the feature.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IAssetFeature;

public final class MiddlewareFeaturesModule_ProvideAssetFeatureFactory implements Provider<IAssetFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public MiddlewareFeaturesModule_ProvideAssetFeatureFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IAssetFeature get() {
    return provideAssetFeature(contextProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideAssetFeatureFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MiddlewareFeaturesModule_ProvideAssetFeatureFactory(contextProvider);
  }

  public static IAssetFeature provideAssetFeature(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; nothing
    // is cached here, so each call returns whatever the module builds.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideAssetFeature(context));
  }
}
