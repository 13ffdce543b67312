/*
 * Sets the two injectable fields of an AgbActivity through Dagger's MembersInjector contract. The
 * constructor or create stores one Provider per field, and each injectMembers call reads both
 * providers and assigns the results: the view model factory first, then Raclette.
 */
package de.zendenia.tellero.app.screen.legal.agb;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class AgbActivity_MembersInjector implements MembersInjector<AgbActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public AgbActivity_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<AgbActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new AgbActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(AgbActivity instance) {
    // Throws NullPointerException with this message before any provider is called, so no provider
    // is queried for a null activity.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
