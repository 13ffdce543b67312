/*
 * Supplies the OkHttpClient from ServicesModule.INSTANCE.provideOkHttpClient. Lacking
 * dependencies, it shares one factory instance through create.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ServicesModule_ProvideOkHttpClientFactory implements Provider {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static ServicesModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    // Each call invokes the module method again and throws a NullPointerException if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final ServicesModule_ProvideOkHttpClientFactory INSTANCE = new ServicesModule_ProvideOkHttpClientFactory();
  }
}
