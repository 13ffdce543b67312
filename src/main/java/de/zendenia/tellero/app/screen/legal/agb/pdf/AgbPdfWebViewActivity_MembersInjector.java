/*
 * Sets an AgbPdfWebViewActivity's view model factory and Raclette fields. The two Providers are
 * fixed at construction or through create, and every injectMembers call pulls one value from each
 * and assigns it to the matching activity field, the factory first.
 */
package de.zendenia.tellero.app.screen.legal.agb.pdf;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class AgbPdfWebViewActivity_MembersInjector implements MembersInjector<AgbPdfWebViewActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public AgbPdfWebViewActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<AgbPdfWebViewActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new AgbPdfWebViewActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(AgbPdfWebViewActivity instance) {
    // Rejects a null activity with a NullPointerException before either provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
