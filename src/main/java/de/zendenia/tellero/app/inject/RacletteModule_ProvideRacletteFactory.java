/*
 * Dagger Factory that builds a Raclette from RacletteModule and feeds it the AppComponent taken
 * from a Provider. The component is fetched only when get runs, so constructing the factory does
 * not touch the component.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.tellero.raclette.Raclette;
import javax.inject.Provider;

public final class RacletteModule_ProvideRacletteFactory implements Factory<Raclette> {
  private final RacletteModule module;

  private final Provider<AppComponent> appComponentProvider;

  public RacletteModule_ProvideRacletteFactory(RacletteModule module, Provider<AppComponent> appComponentProvider) {
    this.module = module;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public Raclette get() {
    // Each call fetches the component again and turns a null Raclette into a NullPointerException.
    return Preconditions.checkNotNull(module.provideRaclette(appComponentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Raclette> create(RacletteModule module, Provider<AppComponent> appComponentProvider) {
    return new RacletteModule_ProvideRacletteFactory(module, appComponentProvider);
  }

  public static Raclette proxyProvideRaclette(RacletteModule instance, AppComponent appComponent) {
    return instance.provideRaclette(appComponent);
  }
}
