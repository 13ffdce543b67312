/*
 * Fills the injectable fields of an existing DataPrivacyActivity through Dagger's MembersInjector.
 * Both Providers are stored at construction, through the constructor or create. Every
 * injectMembers call pulls one value from each and writes it to the activity's viewModelFactory
 * and raclette fields.
 */
package de.zendenia.tellero.app.screen.legal.privacy;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataPrivacyActivity_MembersInjector implements MembersInjector<DataPrivacyActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public DataPrivacyActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<DataPrivacyActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new DataPrivacyActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(DataPrivacyActivity instance) {
    // A null target throws NullPointerException, so no provider is touched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is viewModelFactory first, then raclette. If racletteProvider throws,
    // viewModelFactory is already set.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
