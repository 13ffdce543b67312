/*
 * Fills a LatestRecipeImagesActivity's viewModelFactory and raclette fields from two providers.
 * The fields are set on an instance that already exists, so the activity can use them only after
 * injection has run.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class LatestRecipeImagesActivity_MembersInjector implements MembersInjector<LatestRecipeImagesActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the Raclette instance assigned to the activity's raclette field.
   */
  private final Provider<Raclette> racletteProvider;

  public LatestRecipeImagesActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<LatestRecipeImagesActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new LatestRecipeImagesActivity_MembersInjector(
        viewModelFactoryProvider, racletteProvider);}

  @Override
  public void injectMembers(LatestRecipeImagesActivity instance) {
    // A null instance is rejected with a clear message before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on how each
    // provider is bound.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
