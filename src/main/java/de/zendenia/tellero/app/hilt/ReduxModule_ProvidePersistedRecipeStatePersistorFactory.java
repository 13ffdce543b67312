package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.recipe.RecipePersistor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReduxModule_ProvidePersistedRecipeStatePersistorFactory implements Provider<RecipePersistor> {
  private final ReduxModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReduxModule_ProvidePersistedRecipeStatePersistorFactory(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RecipePersistor get() {
    // A fresh value is read from each provider per call; whether those values are shared depends
    // on the providers passed in.
    return providePersistedRecipeStatePersistor(module, contextProvider.get(), coroutineContextProvider.get());
  }

  // Only wraps the constructor; neither provider is queried until get() is called.
  public static ReduxModule_ProvidePersistedRecipeStatePersistorFactory create(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ReduxModule_ProvidePersistedRecipeStatePersistorFactory(module, contextProvider, coroutineContextProvider);
  }

  public static RecipePersistor providePersistedRecipeStatePersistor(ReduxModule instance,
      Context context, CoroutineContextProvider coroutineContextProvider) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePersistedRecipeStatePersistor(context, coroutineContextProvider));
  }
}
