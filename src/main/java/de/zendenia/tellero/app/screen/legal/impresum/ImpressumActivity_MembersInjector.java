/*
 * Sets the view model factory and Raclette fields of an ImpressumActivity through Dagger's
 * MembersInjector contract. The two Providers are fixed when create builds the injector, and each
 * injectMembers call obtains one value from each and assigns the factory field before the Raclette
 * field.
 */
package de.zendenia.tellero.app.screen.legal.impresum;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class ImpressumActivity_MembersInjector implements MembersInjector<ImpressumActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public ImpressumActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<ImpressumActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new ImpressumActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(ImpressumActivity instance) {
    // Stops a null activity with a NullPointerException before either provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
