/*
 * Builds ProPromoDialogViewModel instances for Dagger. Each get() takes a TrackingInteractor and a
 * ContextProvider from their providers, constructs the view model, runs the members injector on it
 * and returns that same instance. create is a static shortcut to the constructor.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ProPromoDialogViewModel_Factory implements Factory<ProPromoDialogViewModel> {
  private final MembersInjector<ProPromoDialogViewModel> proPromoDialogViewModelMembersInjector;

  /**
   * This provider is queried on every get(), so whether view models share one tracker depends on
   * the provider's own scope.
   */
  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<ContextProvider> contextProvider;

  public ProPromoDialogViewModel_Factory(
      MembersInjector<ProPromoDialogViewModel> proPromoDialogViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ContextProvider> contextProvider) {
    this.proPromoDialogViewModelMembersInjector = proPromoDialogViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProPromoDialogViewModel get() {
    // Construction comes first, so the members injector works on a view model whose commands are
    // already subscribed by its constructor.
    return MembersInjectors.injectMembers(
        proPromoDialogViewModelMembersInjector,
        new ProPromoDialogViewModel(trackingProvider.get(), contextProvider.get()));
  }

  public static Factory<ProPromoDialogViewModel> create(
      MembersInjector<ProPromoDialogViewModel> proPromoDialogViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ContextProvider> contextProvider) {
    return new ProPromoDialogViewModel_Factory(
        proPromoDialogViewModelMembersInjector, trackingProvider, contextProvider);
  }
}
