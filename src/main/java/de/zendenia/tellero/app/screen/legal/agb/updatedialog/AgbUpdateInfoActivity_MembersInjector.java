/*
 * Sets the view model factory and Raclette fields of an AgbUpdateInfoActivity. The constructor or
 * create keeps one Provider per field, and injectMembers reads both providers on every call, so
 * repeated injection reassigns the fields with whatever the providers return at that time.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class AgbUpdateInfoActivity_MembersInjector implements MembersInjector<AgbUpdateInfoActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public AgbUpdateInfoActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<AgbUpdateInfoActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new AgbUpdateInfoActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(AgbUpdateInfoActivity instance) {
    // Checks the target for null first, so a null activity throws NullPointerException with this
    // message and no provider is invoked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
