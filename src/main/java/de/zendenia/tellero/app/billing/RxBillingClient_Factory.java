/*
 * Dagger factory for RxBillingClient: get() builds a new instance on every call, using the context
 * the provider supplies at that moment, and create() simply wraps a provider in a new factory.
 */
package de.zendenia.tellero.app.billing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxBillingClient_Factory implements Factory<RxBillingClient> {
  private final Provider<Context> appContextProvider;

  public RxBillingClient_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RxBillingClient get() {
    return new RxBillingClient(appContextProvider.get());
  }

  public static Factory<RxBillingClient> create(Provider<Context> appContextProvider) {
    return new RxBillingClient_Factory(appContextProvider);
  }
}
