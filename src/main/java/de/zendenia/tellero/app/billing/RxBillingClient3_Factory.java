/*
 * Dagger provider that builds RxBillingClient3 from a Context provider. It caches nothing, so each
 * get() resolves a Context and constructs a new client, and that client calls connect on its own
 * BillingClientManager; newInstance does the same for a Context given directly.
 */
package de.zendenia.tellero.app.billing;

import android.content.Context;

import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class RxBillingClient3_Factory implements Provider {
  private final javax.inject.Provider<Context> appContextProvider;

  public RxBillingClient3_Factory(javax.inject.Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RxBillingClient3 get() {
    return newInstance(appContextProvider.get());
  }

  public static RxBillingClient3_Factory create(javax.inject.Provider<Context> appContextProvider) {
    return new RxBillingClient3_Factory(appContextProvider);
  }

  public static RxBillingClient3 newInstance(Context appContext) {
    return new RxBillingClient3(appContext);
  }
}
