/*
 * Adapts the app-wide Dispatcher into an IShortVideoDispatcherAdapter for the recipe detail
 * feature. create() wraps a Dispatcher provider, and each get() resolves the dispatcher anew and
 * hands it to RecipeDetailModule.INSTANCE.provideVideoDispatcherAdapter; a null result throws
 * NullPointerException.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.recipedetail.redux.adapter.IShortVideoDispatcherAdapter;
import de.zendenia.tellero.app.redux.common.Dispatcher;

public final class RecipeDetailModule_ProvideVideoDispatcherAdapterFactory implements Provider {
  private final javax.inject.Provider dispatcherProvider;


  public RecipeDetailModule_ProvideVideoDispatcherAdapterFactory(
      javax.inject.Provider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final IShortVideoDispatcherAdapter get() {
    // Nothing is cached: every get() calls the module again, so whether adapters share one
    // Dispatcher depends on the provider passed to create().
    return provideVideoDispatcherAdapter((Dispatcher) dispatcherProvider.get());
  }

  public static RecipeDetailModule_ProvideVideoDispatcherAdapterFactory create(
      javax.inject.Provider dispatcherProvider) {
    return new RecipeDetailModule_ProvideVideoDispatcherAdapterFactory(dispatcherProvider);
  }

  public static IShortVideoDispatcherAdapter provideVideoDispatcherAdapter(
      Dispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(
        RecipeDetailModule.INSTANCE.provideVideoDispatcherAdapter(dispatcher));
  }
}
