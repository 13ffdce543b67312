/*
 * Builds AssetFeature objects for Dagger injection: get() takes a Context from the stored provider
 * and passes it through newInstance to the feature's constructor, so each call returns a new
 * feature.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

public final class AssetFeature_Factory implements Provider<AssetFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public AssetFeature_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetFeature get() {
    return newInstance(contextProvider.get());
  }

  public static AssetFeature_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AssetFeature_Factory(contextProvider);
  }

  public static AssetFeature newInstance(Context context) {
    return new AssetFeature(context);
  }
}
