/*
 * Supplies IabService instances to Dagger from providers of the activity provider and the billing
 * client. get() asks each provider for a value and passes both to newInstance, which calls the
 * constructor directly.
 */
package de.zendenia.tellero.app.service;

import dagger.internal.Provider;

import de.zendenia.tellero.app.billing.IRxBillingClient;
import de.zendenia.tellero.app.hilt.CkActivityProvider;

public final class IabService_Factory implements Provider<IabService> {
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  private final javax.inject.Provider<IRxBillingClient> rxBillingClientProvider;

  public IabService_Factory(javax.inject.Provider<CkActivityProvider> activityProvider,
      javax.inject.Provider<IRxBillingClient> rxBillingClientProvider) {
    this.activityProvider = activityProvider;
    this.rxBillingClientProvider = rxBillingClientProvider;
  }

  @Override
  public IabService get() {
    // Every call builds a new IabService, and its constructor immediately subscribes to the
    // billing client's PRO subscription query, so each instance starts its own store query.
    return newInstance(activityProvider.get(), rxBillingClientProvider.get());
  }

  public static IabService_Factory create(javax.inject.Provider<CkActivityProvider> activityProvider,
      javax.inject.Provider<IRxBillingClient> rxBillingClientProvider) {
    return new IabService_Factory(activityProvider, rxBillingClientProvider);
  }

  public static IabService newInstance(CkActivityProvider activityProvider,
      IRxBillingClient rxBillingClient) {
    return new IabService(activityProvider, rxBillingClient);
  }
}
