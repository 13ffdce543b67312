/*
 * Supplies RecipeOfflineFeedbackViewModel instances for Dagger. get() calls the no-argument
 * constructor and then the members injector, so every dependency arrives by member injection.
 * create only wraps the injector in a new factory.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecipeOfflineFeedbackViewModel_Factory implements Factory<RecipeOfflineFeedbackViewModel> {
  private final MembersInjector<RecipeOfflineFeedbackViewModel> recipeOfflineFeedbackViewModelMembersInjector;

  public RecipeOfflineFeedbackViewModel_Factory(
      MembersInjector<RecipeOfflineFeedbackViewModel> recipeOfflineFeedbackViewModelMembersInjector) {
    this.recipeOfflineFeedbackViewModelMembersInjector = recipeOfflineFeedbackViewModelMembersInjector;
  }

  @Override
  public RecipeOfflineFeedbackViewModel get() {
    // Each call makes a new instance; nothing is cached.
    RecipeOfflineFeedbackViewModel instance = new RecipeOfflineFeedbackViewModel();
    MembersInjectors.injectMembers(recipeOfflineFeedbackViewModelMembersInjector, instance);
    return instance;
  }

  public static Factory<RecipeOfflineFeedbackViewModel> create(
      MembersInjector<RecipeOfflineFeedbackViewModel> recipeOfflineFeedbackViewModelMembersInjector) {  
      return new RecipeOfflineFeedbackViewModel_Factory(recipeOfflineFeedbackViewModelMembersInjector);
  }
}
