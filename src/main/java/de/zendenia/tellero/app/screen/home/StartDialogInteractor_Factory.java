/*
 * Supplies StartDialogInteractor instances to Dagger. The constructor or create stores six
 * providers, one per constructor dependency. Each get call draws one value from every provider and
 * calls the interactor constructor with them. Nothing is cached, so the lifetime of the returned
 * interactor and its dependencies is set by the providers and by the component that uses this
 * factory.
 */
package de.zendenia.tellero.app.screen.home;

import dagger.internal.Factory;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProPromoPopupInteractor;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutInteractor;

import javax.inject.Provider;

public final class StartDialogInteractor_Factory implements Factory<StartDialogInteractor> {
  /**
   * The fields hold providers rather than the dependencies themselves, so values are looked up
   * only when get runs.
   */
  private final Provider<AdFreeInteractor> adFreeInteractorProvider;
  private final Provider<ProUserInteractor> proUserInteractorProvider;
  private final Provider<ProPromoPopupInteractor> proPromoPopupInteractorProvider;
  private final Provider<PreferencesService> preferencesServiceProvider;
  private final Provider<ForcedLogoutInteractor> forcedLogoutInteractorProvider;
  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * The parameter order matches the interactor constructor, and get relies on this when it
   * forwards the values.
   */
  public StartDialogInteractor_Factory(
    Provider<AdFreeInteractor> adFreeInteractorProvider,
    Provider<ProUserInteractor> proUserInteractorProvider,
    Provider<ProPromoPopupInteractor> proPromoPopupInteractorProvider,
    Provider<PreferencesService> preferencesServiceProvider,
    Provider<ForcedLogoutInteractor> forcedLogoutInteractorProvider,
    Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
    this.proPromoPopupInteractorProvider = proPromoPopupInteractorProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.forcedLogoutInteractorProvider = forcedLogoutInteractorProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public StartDialogInteractor get() {
    return new StartDialogInteractor(
      adFreeInteractorProvider.get(),
      proUserInteractorProvider.get(),
      proPromoPopupInteractorProvider.get(),
      preferencesServiceProvider.get(),
      forcedLogoutInteractorProvider.get(),
      featureFlagInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the new factory through the Factory
   * interface.
   */
  public static Factory<StartDialogInteractor> create(
    Provider<AdFreeInteractor> adFreeInteractorProvider,
    Provider<ProUserInteractor> proUserInteractorProvider,
    Provider<ProPromoPopupInteractor> proPromoPopupInteractorProvider,
    Provider<PreferencesService> preferencesServiceProvider,
    Provider<ForcedLogoutInteractor> forcedLogoutInteractorProvider,
    Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new StartDialogInteractor_Factory(
      adFreeInteractorProvider,
      proUserInteractorProvider,
      proPromoPopupInteractorProvider,
      preferencesServiceProvider,
      forcedLogoutInteractorProvider,
      featureFlagInteractorProvider);
  }
}
