/*
 * Fills the two injectable fields of a RecentRecipesActivity from providers. The constructor, or
 * create, stores one Provider per field. Each injectMembers call asks both providers for a value
 * at that moment, so whether activities share instances depends on how those providers are bound.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class RecentRecipesActivity_MembersInjector implements MembersInjector<RecentRecipesActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public RecentRecipesActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<RecentRecipesActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new RecentRecipesActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(RecentRecipesActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in sequence, so if the viewModelFactory provider throws, raclette stays
    // unset.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
