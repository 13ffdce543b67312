/*
 * Produces an IVideoPlayerSelectorAdapter from a TypedStore by delegating to
 * RecipeDetailModule.INSTANCE.provideVideoPlayerSelectors, fetching the store from the wrapped
 * provider on each get() and rejecting a null module result with NullPointerException.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.recipedetail.redux.adapter.IVideoPlayerSelectorAdapter;

import org.obratra.TypedStore;

public final class RecipeDetailModule_ProvideVideoPlayerSelectorsFactory implements Provider {
  private final javax.inject.Provider storeProvider;


  public RecipeDetailModule_ProvideVideoPlayerSelectorsFactory(
      javax.inject.Provider storeProvider) {
        this.storeProvider = storeProvider;
  }

  @Override
  public final IVideoPlayerSelectorAdapter get() {
    return provideVideoPlayerSelectors((TypedStore) storeProvider.get());
  }

  public static RecipeDetailModule_ProvideVideoPlayerSelectorsFactory create(
      javax.inject.Provider storeProvider) {
    return new RecipeDetailModule_ProvideVideoPlayerSelectorsFactory(storeProvider);
  }

  /**
   * Static entry point that bypasses the provider for callers already holding a TypedStore; it
   * applies the same null check as get().
   */
  public static IVideoPlayerSelectorAdapter provideVideoPlayerSelectors(TypedStore store) {
    return Preconditions.checkNotNullFromProvides(
        RecipeDetailModule.INSTANCE.provideVideoPlayerSelectors(store));
  }
}
