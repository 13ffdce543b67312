/*
 * Fills the injectable fields of an existing LicensesActivity through Dagger's MembersInjector
 * interface. Both Providers are captured once, through the constructor or create. Each
 * injectMembers call asks each provider for a value and stores it in the activity's
 * viewModelFactory and raclette fields.
 */
package de.zendenia.tellero.app.screen.legal.licenses;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicensesActivity_MembersInjector implements MembersInjector<LicensesActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public LicensesActivity_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<LicensesActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new LicensesActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(LicensesActivity instance) {
    // A null target is rejected with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order: viewModelFactory, then raclette. If the second provider throws, the
    // first assignment stays in place.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
