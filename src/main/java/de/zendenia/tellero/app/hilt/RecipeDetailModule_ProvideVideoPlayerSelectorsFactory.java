/*
 * Supplies the video player selector adapter for the recipe detail screen, which
 * RecipeDetailModule builds from a TypedStore. Each get() pulls a store from the injected provider
 * and passes it with the module to the static method, which returns the module's result after a
 * null check. Nothing is cached here.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.recipedetail.redux.IVideoPlayerSelectorAdapter;

import org.obratra.TypedStore;

public final class RecipeDetailModule_ProvideVideoPlayerSelectorsFactory implements Provider<IVideoPlayerSelectorAdapter> {
  private final RecipeDetailModule module;

  /**
   * Resolved once per get() call, so no store is fetched until an adapter is requested.
   */
  private final javax.inject.Provider<TypedStore> storeProvider;

  public RecipeDetailModule_ProvideVideoPlayerSelectorsFactory(RecipeDetailModule module,
      javax.inject.Provider<TypedStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IVideoPlayerSelectorAdapter get() {
    return provideVideoPlayerSelectors(module, storeProvider.get());
  }

  public static RecipeDetailModule_ProvideVideoPlayerSelectorsFactory create(
      RecipeDetailModule module, javax.inject.Provider<TypedStore> storeProvider) {
    return new RecipeDetailModule_ProvideVideoPlayerSelectorsFactory(module, storeProvider);
  }

  public static IVideoPlayerSelectorAdapter provideVideoPlayerSelectors(RecipeDetailModule module,
      TypedStore store) {
    // If the module method returns null, this throws instead of handing callers a null adapter.
    return Preconditions.checkNotNullFromProvides(module.provideVideoPlayerSelectors(store));
  }
}
