/*
 * Dagger factory that builds a LatestRecipeImageTileViewModel with its no-argument constructor,
 * then runs the members injector on the new instance before returning it.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LatestRecipeImageTileViewModel_Factory implements Factory<LatestRecipeImageTileViewModel> {
  private final MembersInjector<LatestRecipeImageTileViewModel> latestRecipeImageTileViewModelMembersInjector;

  public LatestRecipeImageTileViewModel_Factory(MembersInjector<LatestRecipeImageTileViewModel> latestRecipeImageTileViewModelMembersInjector) {  
    this.latestRecipeImageTileViewModelMembersInjector = latestRecipeImageTileViewModelMembersInjector;
  }

  @Override
  public LatestRecipeImageTileViewModel get() {  
    // Each call creates a new instance. The cast narrows the injectMembers result back to the view
    // model type.
    return (LatestRecipeImageTileViewModel) MembersInjectors.injectMembers(latestRecipeImageTileViewModelMembersInjector, new LatestRecipeImageTileViewModel());
  }

  /**
   * Static creator that wraps the given members injector in a new factory.
   */
  public static Factory<LatestRecipeImageTileViewModel> create(MembersInjector<LatestRecipeImageTileViewModel> latestRecipeImageTileViewModelMembersInjector) {  
    return new LatestRecipeImageTileViewModel_Factory(latestRecipeImageTileViewModelMembersInjector);
  }
}
