/*
 * Supplies AdvertisingIdFeature instances to Dagger, building each one from the Android Context
 * that the held provider returns at the moment get is called.
 */
package de.zendenia.tellero.app.redux.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdFeature_Factory implements Factory<AdvertisingIdFeature> {
  private final Provider<Context> contextProvider;

  public AdvertisingIdFeature_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdFeature get() {
    // The provider is asked again on every call and a new feature is built each time, so nothing
    // is cached here.
    return new AdvertisingIdFeature(contextProvider.get());
  }

  public static Factory<AdvertisingIdFeature> create(Provider<Context> contextProvider) {
    return new AdvertisingIdFeature_Factory(contextProvider);
  }
}
