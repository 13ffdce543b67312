/*
 * Builds ShopSubscriptionPlanViewModel for Dagger in two steps: constructor injection with the
 * AppState store, then field injection through the supplied members injector. The factory holds
 * only providers, so nothing is resolved until get runs. Each get call constructs a fresh view
 * model and asks the store provider again.
 */
package de.zendenia.tellero.app.screen.shop.subscription;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

public final class ShopSubscriptionPlanViewModel_Factory implements Factory<ShopSubscriptionPlanViewModel> {
  private final MembersInjector<ShopSubscriptionPlanViewModel> shopSubscriptionPlanViewModelMembersInjector;

  private final Provider<Store<AppState>> initialStateProvider;

  public ShopSubscriptionPlanViewModel_Factory(
      MembersInjector<ShopSubscriptionPlanViewModel> shopSubscriptionPlanViewModelMembersInjector,
      Provider<Store<AppState>> initialStateProvider) {
    this.shopSubscriptionPlanViewModelMembersInjector = shopSubscriptionPlanViewModelMembersInjector;
    this.initialStateProvider = initialStateProvider;
  }

  @Override
  public ShopSubscriptionPlanViewModel get() {
    // The store goes to the constructor first, and the injector then sets the remaining fields on
    // the finished object. Those fields are therefore still unset while the constructor runs and
    // must not be used there.
    return MembersInjectors.injectMembers(shopSubscriptionPlanViewModelMembersInjector, new ShopSubscriptionPlanViewModel(initialStateProvider.get()));
  }

  public static Factory<ShopSubscriptionPlanViewModel> create(
      MembersInjector<ShopSubscriptionPlanViewModel> shopSubscriptionPlanViewModelMembersInjector,
      Provider<Store<AppState>> initialStateProvider) {
    return new ShopSubscriptionPlanViewModel_Factory(shopSubscriptionPlanViewModelMembersInjector, initialStateProvider);
  }
}
