/*
 * Dagger factory for the save interactor. It keeps four providers, and each get() builds a new
 * interactor from one instance of each, in constructor order: shopping list service, smartlist
 * interactor, user service, tracking. Unlike the view model factory, it runs no members injector.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SaveToShoppinglistInteractor_Factory implements Factory<SaveToShoppinglistInteractor> {
  private final Provider<ShoppinglistService> shoppinglistServiceProvider;

  private final Provider<SmartlistInteractor> smartlistInteractorProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public SaveToShoppinglistInteractor_Factory(
      Provider<ShoppinglistService> shoppinglistServiceProvider, Provider<SmartlistInteractor> smartlistInteractorProvider, Provider<UserService> userServiceProvider, Provider<TrackingInteractor> trackingInteractorProvider) {  
    this.shoppinglistServiceProvider = shoppinglistServiceProvider;
    this.smartlistInteractorProvider = smartlistInteractorProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public SaveToShoppinglistInteractor get() {  
    // The providers are asked on each call, not when the factory is built, so every call can
    // receive fresh dependencies.
    return new SaveToShoppinglistInteractor(shoppinglistServiceProvider.get(), smartlistInteractorProvider.get(), userServiceProvider.get(), trackingInteractorProvider.get());
  }

  public static Factory<SaveToShoppinglistInteractor> create(
      Provider<ShoppinglistService> shoppinglistServiceProvider, Provider<SmartlistInteractor> smartlistInteractorProvider, Provider<UserService> userServiceProvider, Provider<TrackingInteractor> trackingInteractorProvider) {  
    // Static creator, equivalent to the constructor with the same providers.
    return new SaveToShoppinglistInteractor_Factory(shoppinglistServiceProvider, smartlistInteractorProvider, userServiceProvider, trackingInteractorProvider);
  }
}
