/*
 * Builds PurchaseBridgeService instances for Dagger from a single Context provider, which is
 * stored at construction and only queried when get() runs, so each get() call yields a new service
 * object.
 */
package de.zendenia.tellero.app.redux.purchases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseBridgeService_Factory implements Factory<PurchaseBridgeService> {
  private final Provider<Context> contextProvider;

  public PurchaseBridgeService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseBridgeService get() {
    return new PurchaseBridgeService(contextProvider.get());
  }

  public static Factory<PurchaseBridgeService> create(
      Provider<Context> contextProvider) {
    return new PurchaseBridgeService_Factory(contextProvider);
  }
}
