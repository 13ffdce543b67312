/*
 * Dagger factory for RdsPromotionViewModel. get() takes the interactor and the preferences service
 * from their providers, constructs a new view model, then runs the members injector on it. The
 * static create method wraps the constructor with the same arguments.
 */
package de.zendenia.tellero.app.smartlist.rdspromotion;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;

import javax.inject.Provider;

public final class RdsPromotionViewModel_Factory implements Factory<RdsPromotionViewModel> {
  private final MembersInjector<RdsPromotionViewModel> rdsPromotionViewModelMembersInjector;
  private final Provider<SmartlistInteractor> smartlistInteractorProvider;
  private final Provider<PreferencesService> preferencesServiceProvider;

  public RdsPromotionViewModel_Factory(
      MembersInjector<RdsPromotionViewModel> rdsPromotionViewModelMembersInjector,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.rdsPromotionViewModelMembersInjector = rdsPromotionViewModelMembersInjector;
    this.smartlistInteractorProvider = smartlistInteractorProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public RdsPromotionViewModel get() {
    // The view model is returned only after members injection, so any injected fields are set
    // before the caller uses it.
    return MembersInjectors.injectMembers(
        rdsPromotionViewModelMembersInjector,
        new RdsPromotionViewModel(smartlistInteractorProvider.get(), preferencesServiceProvider.get()));
  }

  /**
   * Returns a new factory on every call; no instance is cached.
   */
  public static Factory<RdsPromotionViewModel> create(
      MembersInjector<RdsPromotionViewModel> rdsPromotionViewModelMembersInjector,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new RdsPromotionViewModel_Factory(
        rdsPromotionViewModelMembersInjector, smartlistInteractorProvider, preferencesServiceProvider);
  }
}
