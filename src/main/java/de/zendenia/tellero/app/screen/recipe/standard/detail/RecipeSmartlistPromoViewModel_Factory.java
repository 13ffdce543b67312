/*
 * Supplies RecipeSmartlistPromoViewModel instances for dependency injection. Every get() calls the
 * no-argument constructor to build a fresh object, then hands it to the stored members injector
 * before returning it, so no instance is shared between calls.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecipeSmartlistPromoViewModel_Factory implements Factory<RecipeSmartlistPromoViewModel> {
  private final MembersInjector<RecipeSmartlistPromoViewModel> recipeSmartlistPromoViewModelMembersInjector;

  public RecipeSmartlistPromoViewModel_Factory(
      MembersInjector<RecipeSmartlistPromoViewModel> recipeSmartlistPromoViewModelMembersInjector) {
    this.recipeSmartlistPromoViewModelMembersInjector = recipeSmartlistPromoViewModelMembersInjector;
  }

  @Override
  public RecipeSmartlistPromoViewModel get() {
    return MembersInjectors.injectMembers(
        recipeSmartlistPromoViewModelMembersInjector, new RecipeSmartlistPromoViewModel());
  }

  /**
   * Static shortcut to the constructor; the members injector is only kept here and used on later
   * get() calls.
   */
  public static Factory<RecipeSmartlistPromoViewModel> create(
      MembersInjector<RecipeSmartlistPromoViewModel> recipeSmartlistPromoViewModelMembersInjector) {
    return new RecipeSmartlistPromoViewModel_Factory(recipeSmartlistPromoViewModelMembersInjector);
  }
}
