/*
 * Supplies the video selector adapter by calling RecipeDetailModule's no-argument provider method
 * afresh on each get(), with no caching and no other dependencies.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.recipedetail.redux.adapter.IVideoSelectorAdapter;

public final class RecipeDetailModule_ProvideVideoSelectorsFactory implements Provider<IVideoSelectorAdapter> {
  private final RecipeDetailModule module;

  public RecipeDetailModule_ProvideVideoSelectorsFactory(RecipeDetailModule module) {
    this.module = module;
  }

  @Override
  public IVideoSelectorAdapter get() {
    return provideVideoSelectors(module);
  }

  public static RecipeDetailModule_ProvideVideoSelectorsFactory create(RecipeDetailModule module) {
    return new RecipeDetailModule_ProvideVideoSelectorsFactory(module);
  }

  public static IVideoSelectorAdapter provideVideoSelectors(RecipeDetailModule module) {
    // A null result from the module throws here rather than being returned, so consumers always
    // receive a non-null adapter.
    return Preconditions.checkNotNullFromProvides(module.provideVideoSelectors());
  }
}
