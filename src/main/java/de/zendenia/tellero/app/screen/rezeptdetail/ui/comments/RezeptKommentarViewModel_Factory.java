/*
 * Creates RezeptKommentarViewModel in two stages. The constructor receives the AppState store and
 * the resources service from their providers, then the members injector fills the view model's
 * injectable fields.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

import org.obratra.Store;

public final class RezeptKommentarViewModel_Factory implements Factory<RezeptKommentarViewModel> {
  private final MembersInjector<RezeptKommentarViewModel> rezeptKommentarViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public RezeptKommentarViewModel_Factory(
      MembersInjector<RezeptKommentarViewModel> rezeptKommentarViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.rezeptKommentarViewModelMembersInjector = rezeptKommentarViewModelMembersInjector;
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Construction comes first, so fields set by the members injector, such as the GDPR consent
   * manager, are still unset while the constructor runs. MembersInjectors.injectMembers applies
   * the injector to the new instance and returns that same instance.
   */
  @Override
  public RezeptKommentarViewModel get() {
    return MembersInjectors.injectMembers(rezeptKommentarViewModelMembersInjector, new RezeptKommentarViewModel(storeProvider.get(), resourcesServiceProvider.get()));
  }

  /**
   * Static entry point that wires the members injector and both providers into a new factory.
   */
  public static Factory<RezeptKommentarViewModel> create(
      MembersInjector<RezeptKommentarViewModel> rezeptKommentarViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new RezeptKommentarViewModel_Factory(rezeptKommentarViewModelMembersInjector, storeProvider, resourcesServiceProvider);
  }
}
