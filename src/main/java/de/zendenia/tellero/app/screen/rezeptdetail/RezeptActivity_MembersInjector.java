/*
 * Fills three fields of an already existing RezeptActivity: the view-model factory, the Raclette
 * instance and the Smartfeed support. Each value is taken from its provider at the moment of
 * injection. The values are assigned to fields, not passed to a constructor, because Android
 * creates the activity object itself. create is a static shorthand for the constructor.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;
import de.zendenia.tellero.app.screen.rezeptdetail.smartfeed.SmartfeedSupport;

import javax.inject.Provider;

public final class RezeptActivity_MembersInjector implements MembersInjector<RezeptActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  private final Provider<SmartfeedSupport> smartfeedSupportProvider;

  public RezeptActivity_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider,
      Provider<SmartfeedSupport> smartfeedSupportProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
    this.smartfeedSupportProvider = smartfeedSupportProvider;
  }

  public static MembersInjector<RezeptActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider, Provider<Raclette> racletteProvider,
      Provider<SmartfeedSupport> smartfeedSupportProvider) {
    return new RezeptActivity_MembersInjector(viewModelFactoryProvider, racletteProvider, smartfeedSupportProvider);
  }

  @Override
  public void injectMembers(RezeptActivity instance) {
    // A null target is rejected before any provider is queried, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call asks the providers again, so injecting the same activity twice may
    // replace the fields with other objects, depending on provider scope.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
    instance.smartfeedSupport = smartfeedSupportProvider.get();
  }
}
