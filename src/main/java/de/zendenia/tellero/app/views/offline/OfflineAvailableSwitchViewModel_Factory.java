/*
 * Dagger factory for OfflineAvailableSwitchViewModel, holding one provider per constructor
 * argument plus a members injector. Each get call pulls a fresh value from every provider,
 * constructs the view model, and only then runs members injection on it. The providers in get
 * follow the constructor's parameter order: collection offline, is-offline-available, then
 * pro-user interactor. All three are distinct types, so a swapped order would not compile.
 */
package de.zendenia.tellero.app.views.offline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.offline.IsOfflineAvailableInteractor;

import javax.inject.Provider;

public final class OfflineAvailableSwitchViewModel_Factory
    implements Factory<OfflineAvailableSwitchViewModel> {
  private final MembersInjector<OfflineAvailableSwitchViewModel>
      offlineAvailableSwitchViewModelMembersInjector;

  private final Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider;

  private final Provider<IsOfflineAvailableInteractor> isOfflineAvailableInteractorProvider;

  private final Provider<ProUserInteractor> proUserInteractorProvider;

  public OfflineAvailableSwitchViewModel_Factory(
      MembersInjector<OfflineAvailableSwitchViewModel>
          offlineAvailableSwitchViewModelMembersInjector,
      Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider,
      Provider<IsOfflineAvailableInteractor> isOfflineAvailableInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    this.offlineAvailableSwitchViewModelMembersInjector =
        offlineAvailableSwitchViewModelMembersInjector;
    this.collectionOfflineInteractorProvider = collectionOfflineInteractorProvider;
    this.isOfflineAvailableInteractorProvider = isOfflineAvailableInteractorProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
  }

  @Override
  public OfflineAvailableSwitchViewModel get() {
    // A new view model is built per call; nothing here caches the instance, so scoping, if any,
    // has to come from whoever holds this factory.
    OfflineAvailableSwitchViewModel instance =
        new OfflineAvailableSwitchViewModel(
            collectionOfflineInteractorProvider.get(),
            isOfflineAvailableInteractorProvider.get(),
            proUserInteractorProvider.get());
    // Injection after construction means members-injected fields are unset during the constructor
    // and set before the instance is returned.
    MembersInjectors.injectMembers(offlineAvailableSwitchViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface so callers
   * depend only on get.
   */
  public static Factory<OfflineAvailableSwitchViewModel> create(
      MembersInjector<OfflineAvailableSwitchViewModel>
          offlineAvailableSwitchViewModelMembersInjector,
      Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider,
      Provider<IsOfflineAvailableInteractor> isOfflineAvailableInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    return new OfflineAvailableSwitchViewModel_Factory(
        offlineAvailableSwitchViewModelMembersInjector,
        collectionOfflineInteractorProvider,
        isOfflineAvailableInteractorProvider,
        proUserInteractorProvider);
  }
}
