/*
 * Creates RevenueCatService instances for Dagger from three providers: the Android Context, the
 * activity provider and the coroutine context provider. get() draws one value from each, in that
 * order, and forwards them to newInstance, which invokes the constructor. create only stores the
 * providers, so no service exists until get() is called.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.hilt.CkActivityProvider;

public final class RevenueCatService_Factory implements Provider<RevenueCatService> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public RevenueCatService_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CkActivityProvider> activityProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RevenueCatService get() {
    // Argument order must match newInstance's parameters: the Context provider's value becomes the
    // constructor's androidContext, and a new service is built on each call.
    return newInstance(contextProvider.get(), activityProvider.get(), coroutineContextProvider.get());
  }

  public static RevenueCatService_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CkActivityProvider> activityProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RevenueCatService_Factory(contextProvider, activityProvider, coroutineContextProvider);
  }

  public static RevenueCatService newInstance(Context androidContext,
      CkActivityProvider activityProvider, CoroutineContextProvider coroutineContextProvider) {
    return new RevenueCatService(androidContext, activityProvider, coroutineContextProvider);
  }
}
