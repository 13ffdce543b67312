/*
 * Dagger provider for INetworkConnectivityFeature: get() resolves a Context and hands it to
 * provideConnectivityFeature, which delegates to MiddlewareFeaturesModule.INSTANCE.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.INetworkConnectivityFeature;

public final class MiddlewareFeaturesModule_ProvideConnectivityFeatureFactory implements Provider<INetworkConnectivityFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public MiddlewareFeaturesModule_ProvideConnectivityFeatureFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public INetworkConnectivityFeature get() {
    // The Context is fetched from the provider on every get() call, not once at construction.
    return provideConnectivityFeature(contextProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideConnectivityFeatureFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MiddlewareFeaturesModule_ProvideConnectivityFeatureFactory(contextProvider);
  }

  public static INetworkConnectivityFeature provideConnectivityFeature(Context context) {
    // A null result from the module is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideConnectivityFeature(context));
  }
}
