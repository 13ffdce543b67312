/*
 * Supplies a LegalPersistor that the module builds from an Android Context and a
 * CoroutineContextProvider. get resolves both dependencies from their providers, Context first,
 * and hands them to the static provideLegalPersistor. That method can also be called directly with
 * resolved instances.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.legal.LegalPersistor;

public final class ReduxModule_ProvideLegalPersistorFactory implements Provider<LegalPersistor> {
  private final ReduxModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReduxModule_ProvideLegalPersistorFactory(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LegalPersistor get() {
    // Each call looks up both dependencies again and asks the module for a persistor; nothing is
    // cached in this class.
    return provideLegalPersistor(module, contextProvider.get(), coroutineContextProvider.get());
  }

  public static ReduxModule_ProvideLegalPersistorFactory create(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ReduxModule_ProvideLegalPersistorFactory(module, contextProvider, coroutineContextProvider);
  }

  public static LegalPersistor provideLegalPersistor(ReduxModule instance, Context context,
      CoroutineContextProvider coroutineContextProvider) {
    // A null from the module's provideLegalPersistor raises NullPointerException here instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalPersistor(context, coroutineContextProvider));
  }
}
