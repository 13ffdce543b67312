/*
 * Dagger Factory for the app's Store<AppState>. Every get delegates to AppModule.provideStore and
 * turns a null result into a NullPointerException.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zendenia.tellero.app.redux.app.AppState;
import org.obratra.Store;

public final class AppModule_ProvideStoreFactory implements Factory<Store<AppState>> {
  private final AppModule module;

  /**
   * The module is only held here; it is not called until get runs.
   */
  public AppModule_ProvideStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Store<AppState> get() {
    return Preconditions.checkNotNull(module.provideStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Store<AppState>> create(AppModule module) {
    return new AppModule_ProvideStoreFactory(module);
  }

  /**
   * Unlike get, this passes a null store through unchecked.
   */
  public static Store<AppState> proxyProvideStore(AppModule instance) {
    return instance.provideStore();
  }
}
