/*
 * Supplies a state persistor that the module builds from an Android Context and a
 * CoroutineContextProvider. create stores the module and both providers. get resolves the Context
 * and then the CoroutineContextProvider, and passes them in that order to the static provide
 * method. That method calls the module and throws NullPointerException if it returns null.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsStatePersistor;

public final class ReduxModule_ProvideGoogleAnalyticsStatePersistorFactory implements Provider<GoogleAnalyticsStatePersistor> {
  private final ReduxModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Held as a provider so that the CoroutineContextProvider is looked up only when get runs, not
   * when the factory is built.
   */
  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReduxModule_ProvideGoogleAnalyticsStatePersistorFactory(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GoogleAnalyticsStatePersistor get() {
    // No instance is kept, so repeated calls rebuild the persistor through the module each time.
    return provideGoogleAnalyticsStatePersistor(module, contextProvider.get(), coroutineContextProvider.get());
  }

  public static ReduxModule_ProvideGoogleAnalyticsStatePersistorFactory create(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ReduxModule_ProvideGoogleAnalyticsStatePersistorFactory(module, contextProvider, coroutineContextProvider);
  }

  public static GoogleAnalyticsStatePersistor provideGoogleAnalyticsStatePersistor(
      ReduxModule instance, Context context,
      CoroutineContextProvider coroutineContextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalyticsStatePersistor(context, coroutineContextProvider));
  }
}
