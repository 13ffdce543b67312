/*
 * Gives Dagger a new AssetFeature on each get call, constructed with the Android Context supplied
 * by the injected provider.
 */
package de.zendenia.tellero.app.redux.shared.features;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFeature_Factory implements Factory<AssetFeature> {
  private final Provider<Context> contextProvider;

  public AssetFeature_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetFeature get() {
    return new AssetFeature(contextProvider.get());
  }

  /**
   * Only wraps the provider; the Context is not read until get runs.
   */
  public static Factory<AssetFeature> create(Provider<Context> contextProvider) {
    return new AssetFeature_Factory(contextProvider);
  }
}
