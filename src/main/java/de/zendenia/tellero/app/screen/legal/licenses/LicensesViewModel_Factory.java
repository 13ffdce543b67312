/*
 * Creates LicensesViewModel instances in two stages. The constructor receives a Store<AppState>
 * taken from storeProvider, and the members injector then fills field dependencies on the new
 * object. Every get call builds a new view model.
 */
package de.zendenia.tellero.app.screen.legal.licenses;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

/**
 * A creation functor for instances of {@link LicensesViewModel}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicensesViewModel_Factory implements Factory<LicensesViewModel> {
  private final MembersInjector<LicensesViewModel> licensesViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  public LicensesViewModel_Factory(
      MembersInjector<LicensesViewModel> licensesViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    this.licensesViewModelMembersInjector = licensesViewModelMembersInjector;
    this.storeProvider = storeProvider;
  }

  @Override
  public LicensesViewModel get() {
    // Field injection runs only after the constructor returns. Fields set by the injector, such as
    // gdprConsentManager when LicensesViewModel_MembersInjector is used, are therefore still null
    // inside the LicensesViewModel constructor. MembersInjectors.injectMembers hands back the same
    // instance.
    return MembersInjectors.injectMembers(
        licensesViewModelMembersInjector, new LicensesViewModel(storeProvider.get()));
  }

  public static Factory<LicensesViewModel> create(
      MembersInjector<LicensesViewModel> licensesViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    return new LicensesViewModel_Factory(licensesViewModelMembersInjector, storeProvider);
  }
}
