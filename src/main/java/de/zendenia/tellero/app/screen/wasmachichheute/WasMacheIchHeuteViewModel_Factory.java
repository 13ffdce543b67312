/*
 * Builds WasMacheIchHeuteViewModel instances for Dagger. get passes the app Store and the
 * ResourcesService to the constructor, then hands the new object to the stored members injector,
 * so field-injected dependencies are set before the instance is returned.
 */
package de.zendenia.tellero.app.screen.wasmachichheute;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

import org.obratra.Store;

public final class WasMacheIchHeuteViewModel_Factory implements Factory<WasMacheIchHeuteViewModel> {
  private final MembersInjector<WasMacheIchHeuteViewModel> wasMacheIchHeuteViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public WasMacheIchHeuteViewModel_Factory(
      MembersInjector<WasMacheIchHeuteViewModel> wasMacheIchHeuteViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.wasMacheIchHeuteViewModelMembersInjector = wasMacheIchHeuteViewModelMembersInjector;
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public WasMacheIchHeuteViewModel get() {
    // Constructor arguments are supplied first and fields are filled only afterwards, so the view
    // model's constructor cannot rely on any field-injected value.
    WasMacheIchHeuteViewModel instance = new WasMacheIchHeuteViewModel(storeProvider.get(), resourcesServiceProvider.get());
    // Applies whichever injector was passed at construction to the fresh instance; an injector of
    // the WasMacheIchHeuteViewModel_MembersInjector type would set the consent manager here.
    MembersInjectors.injectMembers(wasMacheIchHeuteViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point that takes the same three arguments, in the same order, as the constructor.
   */
  public static Factory<WasMacheIchHeuteViewModel> create(
      MembersInjector<WasMacheIchHeuteViewModel> wasMacheIchHeuteViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new WasMacheIchHeuteViewModel_Factory(wasMacheIchHeuteViewModelMembersInjector, storeProvider, resourcesServiceProvider);
  }
}
