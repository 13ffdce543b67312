/*
 * Builds NetworkConnectivityFeature objects for Dagger injection: get() takes a Context from the
 * stored provider and hands it through newInstance to the feature's constructor, so each call
 * returns a new feature.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

public final class NetworkConnectivityFeature_Factory implements Provider<NetworkConnectivityFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public NetworkConnectivityFeature_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityFeature get() {
    // The context is fetched on every call, not cached in the factory.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectivityFeature_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new NetworkConnectivityFeature_Factory(contextProvider);
  }

  public static NetworkConnectivityFeature newInstance(Context context) {
    return new NetworkConnectivityFeature(context);
  }
}
