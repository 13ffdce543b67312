/*
 * Fills the viewModelFactory and raclette fields of an existing RezeptDesTagesArchivActivity from
 * their providers. Callers must pass a non-null instance.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class RezeptDesTagesArchivActivity_MembersInjector
    implements MembersInjector<RezeptDesTagesArchivActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public RezeptDesTagesArchivActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider, Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  /**
   * Static wrapper around the constructor; it does no injection until injectMembers is called.
   */
  public static MembersInjector<RezeptDesTagesArchivActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider, Provider<Raclette> racletteProvider) {
    return new RezeptDesTagesArchivActivity_MembersInjector(
        viewModelFactoryProvider, racletteProvider);
  }

  /**
   * Assigns the fields directly, so they must be visible from this package. A null instance fails
   * fast instead of being silently ignored.
   */
  @Override
  public void injectMembers(RezeptDesTagesArchivActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers again, so repeated calls may produce new objects,
    // depending on provider scope.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
