/*
 * Builds a new ImpressumViewModel in two steps on each get call. It constructs the view model with
 * a Store<AppState> from storeProvider, then passes the new object through the members injector so
 * its fields are filled before it is returned. Both collaborators are fixed when create builds the
 * factory.
 */
package de.zendenia.tellero.app.screen.legal.impresum;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

public final class ImpressumViewModel_Factory implements Factory<ImpressumViewModel> {
  private final MembersInjector<ImpressumViewModel> impressumViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  public ImpressumViewModel_Factory(
      MembersInjector<ImpressumViewModel> impressumViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    this.impressumViewModelMembersInjector = impressumViewModelMembersInjector;
    this.storeProvider = storeProvider;
  }

  @Override
  public ImpressumViewModel get() {
    // Construction has to come first because the members injector works on an existing instance;
    // the store is the only constructor argument.
    return MembersInjectors.injectMembers(
        impressumViewModelMembersInjector, new ImpressumViewModel(storeProvider.get()));
  }

  public static Factory<ImpressumViewModel> create(
      MembersInjector<ImpressumViewModel> impressumViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    return new ImpressumViewModel_Factory(impressumViewModelMembersInjector, storeProvider);
  }
}
