/*
 * Builds an IRxBillingClient through ServicesModule from two dependencies, a Context and a
 * FeatureFlagInteractor, each held as a Provider and resolved only when get() runs. create() and
 * the constructor just store the module and both providers, and the static proxy lets callers pass
 * ready instances straight to the module.
 */
package de.zendenia.tellero.app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.billing.IRxBillingClient;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;

import javax.inject.Provider;

public final class ServicesModule_ProvideBillingClientFactory implements Factory<IRxBillingClient> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  public ServicesModule_ProvideBillingClientFactory(ServicesModule module,
      Provider<Context> contextProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public IRxBillingClient get() {
    // Java evaluates the arguments left to right, so the Context provider is asked before the
    // feature-flag provider; a null client throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBillingClient(contextProvider.get(), featureFlagInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRxBillingClient> create(ServicesModule module,
      Provider<Context> contextProvider, Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new ServicesModule_ProvideBillingClientFactory(module, contextProvider, featureFlagInteractorProvider);
  }

  public static IRxBillingClient proxyProvideBillingClient(ServicesModule instance, Context context,
      FeatureFlagInteractor featureFlagInteractor) {
    return instance.provideBillingClient(context, featureFlagInteractor);
  }
}
