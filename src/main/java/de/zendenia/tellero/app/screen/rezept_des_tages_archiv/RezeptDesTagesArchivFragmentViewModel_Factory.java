/*
 * Creates RezeptDesTagesArchivFragmentViewModel instances for Dagger. Each get builds a new view
 * model with the Store<AppState> from the provider, then runs the members injector on it and
 * returns the injected instance. create only wraps the constructor.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

public final class RezeptDesTagesArchivFragmentViewModel_Factory
    implements Factory<RezeptDesTagesArchivFragmentViewModel> {
  private final MembersInjector<RezeptDesTagesArchivFragmentViewModel>
      rezeptDesTagesArchivFragmentViewModelMembersInjector;

  /**
   * Supplies the application state store that the view model receives through its constructor.
   */
  private final Provider<Store<AppState>> storeProvider;

  public RezeptDesTagesArchivFragmentViewModel_Factory(
      MembersInjector<RezeptDesTagesArchivFragmentViewModel>
          rezeptDesTagesArchivFragmentViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    this.rezeptDesTagesArchivFragmentViewModelMembersInjector =
        rezeptDesTagesArchivFragmentViewModelMembersInjector;
    this.storeProvider = storeProvider;
  }

  /**
   * Constructor injection happens first and field injection second, so fields filled by the
   * injector are unset while the constructor runs.
   */
  @Override
  public RezeptDesTagesArchivFragmentViewModel get() {
    return MembersInjectors.injectMembers(
        rezeptDesTagesArchivFragmentViewModelMembersInjector,
        new RezeptDesTagesArchivFragmentViewModel(storeProvider.get()));
  }

  /**
   * Static wrapper that stores the injector and store provider for later get calls.
   */
  public static Factory<RezeptDesTagesArchivFragmentViewModel> create(
      MembersInjector<RezeptDesTagesArchivFragmentViewModel>
          rezeptDesTagesArchivFragmentViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    return new RezeptDesTagesArchivFragmentViewModel_Factory(
        rezeptDesTagesArchivFragmentViewModelMembersInjector, storeProvider);
  }
}
