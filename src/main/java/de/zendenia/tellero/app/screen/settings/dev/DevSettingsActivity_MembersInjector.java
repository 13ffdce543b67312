/*
 * Fills the two injectable fields of an existing DevSettingsActivity from its providers. create
 * only wraps the constructor, and injectMembers does the assignment. Each injectMembers call asks
 * each provider for a value again, so whether the activity shares instances with other objects
 * depends on how those providers are scoped.
 */
package de.zendenia.tellero.app.screen.settings.dev;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class DevSettingsActivity_MembersInjector implements MembersInjector<DevSettingsActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public DevSettingsActivity_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<DevSettingsActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new DevSettingsActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(DevSettingsActivity instance) {
    // A null target is rejected with NullPointerException before either provider is touched, so
    // neither provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
