/*
 * Supplies BringService around an OkHttpClient taken from an injected provider. get builds a new
 * service on each call, create wraps the provider, and newInstance takes a client directly.
 */
package de.zendenia.tellero.app.redux.bring;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class BringService_Factory implements Provider<BringService> {
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public BringService_Factory(javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BringService get() {
    // The client is fetched at call time, so services share one client only if the provider
    // returns the same instance.
    return new BringService(okHttpClientProvider.get());
  }

  public static BringService_Factory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new BringService_Factory(okHttpClientProvider);
  }

  /** Proxies {@link BringService#BringService(OkHttpClient)}. */
  public static BringService newInstance(OkHttpClient okHttpClient) {
    return new BringService(okHttpClient);
  }
}
