/*
 * Fills the field-injected members of SimilarRecipesActivity. A component builds this injector
 * through create() with two providers. Later, injectMembers writes the view model factory and the
 * Raclette instance into the activity's fields.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class SimilarRecipesActivity_MembersInjector implements MembersInjector<SimilarRecipesActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public SimilarRecipesActivity_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<SimilarRecipesActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider, Provider<Raclette> racletteProvider) {
    return new SimilarRecipesActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);}

  @Override
  public void injectMembers(SimilarRecipesActivity instance) {
    // A null activity fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the activity gets a shared instance or a new
    // one depends on how each provider is scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
