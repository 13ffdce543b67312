/*
 * Builds AllCategoriesViewModel objects in two steps. The view model is constructed with the Store
 * of AppState, and then its injectable fields are filled by the supplied MembersInjector, which
 * AllCategoriesViewModel_MembersInjector implements.
 */
package de.zendenia.tellero.app.screen.categories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

public final class AllCategoriesViewModel_Factory implements Factory<AllCategoriesViewModel> {
  private final MembersInjector<AllCategoriesViewModel> allCategoriesViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  public AllCategoriesViewModel_Factory(
      MembersInjector<AllCategoriesViewModel> allCategoriesViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    this.allCategoriesViewModelMembersInjector = allCategoriesViewModelMembersInjector;
    this.storeProvider = storeProvider;
  }

  @Override
  public AllCategoriesViewModel get() {
    // Field injection runs only after the constructor returns. Code in the view model constructor
    // therefore cannot rely on injected fields such as gdprConsentManager, which are still unset
    // at that point.
    return MembersInjectors.injectMembers(allCategoriesViewModelMembersInjector, new AllCategoriesViewModel(storeProvider.get()));
  }

  public static Factory<AllCategoriesViewModel> create(
      MembersInjector<AllCategoriesViewModel> allCategoriesViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    // The members injector is taken as a plain object and not as a provider, so one injector
    // serves every view model this factory creates.
    return new AllCategoriesViewModel_Factory(allCategoriesViewModelMembersInjector, storeProvider);
  }
}
