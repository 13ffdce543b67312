/*
 * Builds RecipeHowToVideosViewModel instances for dependency injection. Each get call constructs a
 * fresh view model with the no-argument constructor. It then runs the stored members injector on
 * that view model, so field injection always happens after construction.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecipeHowToVideosViewModel_Factory implements Factory<RecipeHowToVideosViewModel> {
  private final MembersInjector<RecipeHowToVideosViewModel> recipeHowToVideosViewModelMembersInjector;

  public RecipeHowToVideosViewModel_Factory(
      MembersInjector<RecipeHowToVideosViewModel> recipeHowToVideosViewModelMembersInjector) {
    this.recipeHowToVideosViewModelMembersInjector = recipeHowToVideosViewModelMembersInjector;
  }

  @Override
  public RecipeHowToVideosViewModel get() {
    return MembersInjectors.injectMembers(
        recipeHowToVideosViewModelMembersInjector, new RecipeHowToVideosViewModel());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory. The factory keeps
   * no state besides that injector.
   */
  public static Factory<RecipeHowToVideosViewModel> create(
      MembersInjector<RecipeHowToVideosViewModel> recipeHowToVideosViewModelMembersInjector) {
    return new RecipeHowToVideosViewModel_Factory(recipeHowToVideosViewModelMembersInjector);
  }
}
