/*
 * Obtains a CKGDPRUtil from ServicesModule by resolving a Context from its provider at the moment
 * get() is called and handing it to the module.
 */
package de.zendenia.tellero.app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.util.CKGDPRUtil;

import javax.inject.Provider;

public final class ServicesModule_ProvideCKGDPRUtilFactory implements Factory<CKGDPRUtil> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideCKGDPRUtilFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CKGDPRUtil get() {
    // Each get() resolves the Context again and reruns the module method, so nothing in this class
    // reuses an earlier CKGDPRUtil; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCKGDPRUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CKGDPRUtil> create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideCKGDPRUtilFactory(module, contextProvider);
  }

  public static CKGDPRUtil proxyProvideCKGDPRUtil(ServicesModule instance, Context context) {
    return instance.provideCKGDPRUtil(context);
  }
}
