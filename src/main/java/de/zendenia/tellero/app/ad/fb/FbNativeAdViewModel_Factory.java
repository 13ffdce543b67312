/*
 * Builds FbNativeAdViewModel instances for dependency injection from three dependency providers
 * and a members injector.
 */
package de.zendenia.tellero.app.ad.fb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class FbNativeAdViewModel_Factory implements Factory<FbNativeAdViewModel> {
  /**
   * Applied to each new instance after it is constructed.
   */
  private final MembersInjector<FbNativeAdViewModel> fbNativeAdViewModelMembersInjector;

  private final Provider<PreferencesService> preferencesProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  public FbNativeAdViewModel_Factory(
      MembersInjector<FbNativeAdViewModel> fbNativeAdViewModelMembersInjector,
      Provider<PreferencesService> preferencesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    this.fbNativeAdViewModelMembersInjector = fbNativeAdViewModelMembersInjector;
    this.preferencesProvider = preferencesProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FbNativeAdViewModel get() {
    // Each call takes the three dependencies from their providers, constructs a new view model,
    // and lets the members injector fill its injected members before returning it, so every call
    // yields a fresh instance.
    return MembersInjectors.injectMembers(
        fbNativeAdViewModelMembersInjector,
        new FbNativeAdViewModel(
            preferencesProvider.get(), adFreeInteractorProvider.get(), eventBusProvider.get()));
  }

  /**
   * Static entry point that only stores the injector and providers; nothing is resolved until get
   * is called.
   */
  public static Factory<FbNativeAdViewModel> create(
      MembersInjector<FbNativeAdViewModel> fbNativeAdViewModelMembersInjector,
      Provider<PreferencesService> preferencesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    return new FbNativeAdViewModel_Factory(
        fbNativeAdViewModelMembersInjector,
        preferencesProvider,
        adFreeInteractorProvider,
        eventBusProvider);
  }
}
