/*
 * Supplies ReweService objects to Dagger, each built around an OkHttpClient that get takes from
 * the stored provider. create wraps the provider, and newInstance calls the constructor directly.
 */
package de.zendenia.tellero.app.redux.rewe.api;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ReweService_Factory implements Provider<ReweService> {
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public ReweService_Factory(javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ReweService get() {
    // A new service is constructed on every call; no instance is cached here.
    return newInstance(okHttpClientProvider.get());
  }

  public static ReweService_Factory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new ReweService_Factory(okHttpClientProvider);
  }

  public static ReweService newInstance(OkHttpClient okHttpClient) {
    return new ReweService(okHttpClient);
  }
}
