/*
 * Creates PurchaseMediator objects around an RxBillingClient3 obtained from an injected provider;
 * get() resolves the client and passes it through newInstance to the constructor.
 */
package de.zendenia.tellero.app.redux.purchases;

import dagger.internal.Provider;

import de.zendenia.tellero.app.billing.RxBillingClient3;

public final class PurchaseMediator_Factory implements Provider<PurchaseMediator> {
  private final javax.inject.Provider<RxBillingClient3> rxBillingClient3Provider;

  public PurchaseMediator_Factory(javax.inject.Provider<RxBillingClient3> rxBillingClient3Provider) {
    this.rxBillingClient3Provider = rxBillingClient3Provider;
  }

  @Override
  public PurchaseMediator get() {
    return newInstance(rxBillingClient3Provider.get());
  }

  public static PurchaseMediator_Factory create(
      javax.inject.Provider<RxBillingClient3> rxBillingClient3Provider) {
    return new PurchaseMediator_Factory(rxBillingClient3Provider);
  }

  /**
   * Lets callers that already hold a billing client build a mediator directly, with no provider
   * involved; the argument is passed on without any check.
   */
  public static PurchaseMediator newInstance(RxBillingClient3 rxBillingClient3) {
    return new PurchaseMediator(rxBillingClient3);
  }
}
