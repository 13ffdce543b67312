/*
 * Supplies an IRxBillingClient by passing an Android Context from the injected provider to
 * ServicesModule.INSTANCE.provideBillingClient. The result is checked for null before it is
 * returned.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.billing.IRxBillingClient;

public final class ServicesModule_ProvideBillingClientFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public ServicesModule_ProvideBillingClientFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IRxBillingClient get() {
    // The context is fetched here and not in the constructor, so building the factory does not
    // require a context to be available.
    return provideBillingClient(contextProvider.get());
  }

  public static ServicesModule_ProvideBillingClientFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ServicesModule_ProvideBillingClientFactory(contextProvider);
  }

  public static IRxBillingClient provideBillingClient(Context context) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideBillingClient(context));
  }
}
