/*
 * Creates RezeptDesTagesArchivViewModel instances for Dagger. Each get pulls the app state store
 * and the resources service from their providers, constructs the view model, then applies field
 * injection and returns the result. create is only a static wrapper around the constructor.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

import org.obratra.Store;

public final class RezeptDesTagesArchivViewModel_Factory
    implements Factory<RezeptDesTagesArchivViewModel> {
  private final MembersInjector<RezeptDesTagesArchivViewModel>
      rezeptDesTagesArchivViewModelMembersInjector;

  /**
   * The Store<AppState> passed first to the view model constructor.
   */
  private final Provider<Store<AppState>> storeProvider;

  /**
   * The ResourcesService passed second to the view model constructor.
   */
  private final Provider<ResourcesService> resourcesServiceProvider;

  public RezeptDesTagesArchivViewModel_Factory(
      MembersInjector<RezeptDesTagesArchivViewModel> rezeptDesTagesArchivViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.rezeptDesTagesArchivViewModelMembersInjector =
        rezeptDesTagesArchivViewModelMembersInjector;
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * The field injector runs after construction, so injected fields are unavailable to the
   * constructor. Every call yields a new instance.
   */
  @Override
  public RezeptDesTagesArchivViewModel get() {
    return MembersInjectors.injectMembers(
        rezeptDesTagesArchivViewModelMembersInjector,
        new RezeptDesTagesArchivViewModel(storeProvider.get(), resourcesServiceProvider.get()));
  }

  /**
   * Static wrapper; no dependency is resolved until get is called.
   */
  public static Factory<RezeptDesTagesArchivViewModel> create(
      MembersInjector<RezeptDesTagesArchivViewModel> rezeptDesTagesArchivViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new RezeptDesTagesArchivViewModel_Factory(
        rezeptDesTagesArchivViewModelMembersInjector, storeProvider, resourcesServiceProvider);
  }
}
