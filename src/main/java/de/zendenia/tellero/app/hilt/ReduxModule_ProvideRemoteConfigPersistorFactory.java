package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigPersistor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReduxModule_ProvideRemoteConfigPersistorFactory implements Provider<RemoteConfigPersistor> {
  private final ReduxModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReduxModule_ProvideRemoteConfigPersistorFactory(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RemoteConfigPersistor get() {
    // Context is fetched before the coroutine provider, and both are fetched on every call.
    return provideRemoteConfigPersistor(module, contextProvider.get(), coroutineContextProvider.get());
  }

  public static ReduxModule_ProvideRemoteConfigPersistorFactory create(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ReduxModule_ProvideRemoteConfigPersistorFactory(module, contextProvider, coroutineContextProvider);
  }

  public static RemoteConfigPersistor provideRemoteConfigPersistor(ReduxModule instance,
      Context context, CoroutineContextProvider coroutineContextProvider) {
    // If the module returns null, checkNotNullFromProvides raises a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigPersistor(context, coroutineContextProvider));
  }
}
