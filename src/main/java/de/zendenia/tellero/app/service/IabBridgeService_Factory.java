/*
 * Builds IabBridgeService objects for Dagger from an IabService provider and an RxBillingClient3
 * provider. get() pulls one value from each provider and hands both to newInstance, so every call
 * constructs a fresh IabBridgeService. create only wraps the two providers, and newInstance lets
 * callers that already hold both dependencies skip the providers.
 */
package de.zendenia.tellero.app.service;

import dagger.internal.Provider;

import de.zendenia.tellero.app.billing.RxBillingClient3;

public final class IabBridgeService_Factory implements Provider<IabBridgeService> {
  private final javax.inject.Provider<IabService> iabServiceProvider;

  private final javax.inject.Provider<RxBillingClient3> rxBillingClient3Provider;

  public IabBridgeService_Factory(javax.inject.Provider<IabService> iabServiceProvider,
      javax.inject.Provider<RxBillingClient3> rxBillingClient3Provider) {
    this.iabServiceProvider = iabServiceProvider;
    this.rxBillingClient3Provider = rxBillingClient3Provider;
  }

  @Override
  public IabBridgeService get() {
    return newInstance(iabServiceProvider.get(), rxBillingClient3Provider.get());
  }

  public static IabBridgeService_Factory create(javax.inject.Provider<IabService> iabServiceProvider,
      javax.inject.Provider<RxBillingClient3> rxBillingClient3Provider) {
    return new IabBridgeService_Factory(iabServiceProvider, rxBillingClient3Provider);
  }

  public static IabBridgeService newInstance(IabService iabService,
      RxBillingClient3 rxBillingClient3) {
    return new IabBridgeService(iabService, rxBillingClient3);
  }
}
