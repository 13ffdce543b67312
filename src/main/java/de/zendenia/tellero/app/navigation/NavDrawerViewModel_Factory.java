/*
 * Builds a NavDrawerViewModel on request by taking one instance from each of nine dependency
 * providers, passing them to its constructor, then running a members injector on the finished
 * object. The providers and the injector are fixed at construction and held for the factory's
 * lifetime. Each get() call repeats the whole sequence and yields a fresh view model.
 */
package de.zendenia.tellero.app.navigation;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

import org.obratra.Store;

public final class NavDrawerViewModel_Factory implements Factory<NavDrawerViewModel> {
  /**
   * Runs only after construction inside get(), so anything it injects into the view model is not
   * yet set while the constructor body runs.
   */
  private final MembersInjector<NavDrawerViewModel> navDrawerViewModelMembersInjector;

  /**
   * Each provider is asked once per get() call; whether it hands back a shared or a new object
   * depends on how it was bound, not on this factory.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserService> userProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ProUserInteractor> proUserInteractorProvider;

  private final Provider<PurchaseBridgeService> purchaseBridgeServiceProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the references only; no provider is called until get(), so building the factory creates
   * no dependency.
   */
  public NavDrawerViewModel_Factory(
      MembersInjector<NavDrawerViewModel> navDrawerViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<PurchaseBridgeService> purchaseBridgeServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<Context> contextProvider) {
    this.navDrawerViewModelMembersInjector = navDrawerViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.userProvider = userProvider;
    this.trackingProvider = trackingProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
    this.purchaseBridgeServiceProvider = purchaseBridgeServiceProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NavDrawerViewModel get() {
    // Providers are resolved in constructor-argument order, so a failure in one aborts before
    // later providers or members injection run.
    NavDrawerViewModel instance = new NavDrawerViewModel(eventBusProvider.get(), userProvider.get(), trackingProvider.get(), preferencesServiceProvider.get(), proUserInteractorProvider.get(), purchaseBridgeServiceProvider.get(), featureFlagInteractorProvider.get(), storeProvider.get(), contextProvider.get());
    // Sets the view model's injectable fields and methods once construction has finished; the
    // instance is returned only after this step.
    MembersInjectors.injectMembers(navDrawerViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface so callers
   * see only get().
   */
  public static Factory<NavDrawerViewModel> create(
      MembersInjector<NavDrawerViewModel> navDrawerViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<PurchaseBridgeService> purchaseBridgeServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<Context> contextProvider) {
    return new NavDrawerViewModel_Factory(navDrawerViewModelMembersInjector, eventBusProvider, userProvider, trackingProvider, preferencesServiceProvider, proUserInteractorProvider, purchaseBridgeServiceProvider, featureFlagInteractorProvider, storeProvider, contextProvider);
  }
}
