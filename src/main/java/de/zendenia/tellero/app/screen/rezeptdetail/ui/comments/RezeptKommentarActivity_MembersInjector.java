/*
 * Sets the two injectable fields of a RezeptKommentarActivity, the view model factory and the
 * Raclette instance, from providers supplied when the injector is created.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class RezeptKommentarActivity_MembersInjector implements MembersInjector<RezeptKommentarActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public RezeptKommentarActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<RezeptKommentarActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new RezeptKommentarActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  /**
   * Must run before the activity reads either field. Both fields are taken fresh from their
   * providers on each call, and a null activity fails with a NullPointerException before any
   * provider is touched.
   */
  @Override
  public void injectMembers(RezeptKommentarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
