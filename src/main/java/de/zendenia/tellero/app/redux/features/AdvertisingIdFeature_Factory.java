/*
 * Creates AdvertisingIdFeature for dependency injection from an Android Context provider. get
 * resolves the context on each call, and newInstance builds a new feature from it.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

public final class AdvertisingIdFeature_Factory implements Provider<AdvertisingIdFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public AdvertisingIdFeature_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdFeature get() {
    return newInstance(contextProvider.get());
  }

  public static AdvertisingIdFeature_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AdvertisingIdFeature_Factory(contextProvider);
  }

  /**
   * A static entry point that skips the provider when a Context is already available.
   */
  public static AdvertisingIdFeature newInstance(Context context) {
    return new AdvertisingIdFeature(context);
  }
}
