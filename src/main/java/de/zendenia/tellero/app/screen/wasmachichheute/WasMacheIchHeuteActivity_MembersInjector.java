/*
 * Fills the two injectable fields of a WasMacheIchHeuteActivity, its view-model factory and its
 * Raclette instance, from Dagger providers. create is a static shortcut for the constructor, and
 * injectMembers must run on an existing activity before code reads those fields.
 */
package de.zendenia.tellero.app.screen.wasmachichheute;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class WasMacheIchHeuteActivity_MembersInjector implements MembersInjector<WasMacheIchHeuteActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public WasMacheIchHeuteActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<WasMacheIchHeuteActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new WasMacheIchHeuteActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(WasMacheIchHeuteActivity instance) {
    // A null instance fails at once with a message that names the cause, instead of failing later
    // at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so how the providers are scoped decides whether
    // activities share one object or get a fresh one.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
