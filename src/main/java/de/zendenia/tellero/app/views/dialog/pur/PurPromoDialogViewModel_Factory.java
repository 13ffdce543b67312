/*
 * Builds a PurPromoDialogViewModel for Dagger. The constructor receives the Store<AppState> from a
 * provider, then the members injector fills the remaining injected fields before the instance is
 * handed out.
 */
package de.zendenia.tellero.app.views.dialog.pur;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

public final class PurPromoDialogViewModel_Factory implements Factory<PurPromoDialogViewModel> {
  /**
   * Runs after construction, so anything it sets is not yet available inside the
   * PurPromoDialogViewModel constructor.
   */
  private final MembersInjector<PurPromoDialogViewModel> purPromoDialogViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  public PurPromoDialogViewModel_Factory(
      MembersInjector<PurPromoDialogViewModel> purPromoDialogViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    this.purPromoDialogViewModelMembersInjector = purPromoDialogViewModelMembersInjector;
    this.storeProvider = storeProvider;
  }

  @Override
  public PurPromoDialogViewModel get() {
    // Each call looks up the store again and creates a new view model; no instance is cached here.
    return MembersInjectors.injectMembers(
        purPromoDialogViewModelMembersInjector,
        new PurPromoDialogViewModel(storeProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers; the factory does no work until get() is
   * called.
   */
  public static Factory<PurPromoDialogViewModel> create(
      MembersInjector<PurPromoDialogViewModel> purPromoDialogViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    return new PurPromoDialogViewModel_Factory(purPromoDialogViewModelMembersInjector, storeProvider);
  }
}
