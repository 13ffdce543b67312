/*
 * Dagger factory that creates a new AdvertisingIdInteractor on each get call.
 */
package de.zendenia.tellero.app.ad;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdInteractor_Factory implements Factory<AdvertisingIdInteractor> {
  private final Provider<Context> appcontextProvider;

  public AdvertisingIdInteractor_Factory(Provider<Context> appcontextProvider) {
    this.appcontextProvider = appcontextProvider;
  }

  @Override
  public AdvertisingIdInteractor get() {
    // The Context provider is asked on every call, not when the factory is built.
    return new AdvertisingIdInteractor(appcontextProvider.get());
  }

  public static Factory<AdvertisingIdInteractor> create(Provider<Context> appcontextProvider) {
    return new AdvertisingIdInteractor_Factory(appcontextProvider);
  }
}
