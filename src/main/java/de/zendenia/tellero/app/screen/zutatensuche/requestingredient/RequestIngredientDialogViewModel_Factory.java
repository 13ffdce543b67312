/*
 * Dagger factory for RequestIngredientDialogViewModel. get pulls a TrackingInteractor, an EventBus
 * and a ResourcesService from their providers and passes them to the constructor in that order. It
 * then applies the members injector to the new view model before returning it. Each call yields a
 * new view model, and the providers are queried every time, so whether dependencies are shared
 * depends on how those providers are scoped.
 */
package de.zendenia.tellero.app.screen.zutatensuche.requestingredient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public  final class RequestIngredientDialogViewModel_Factory implements Factory<RequestIngredientDialogViewModel> {
  private final MembersInjector<RequestIngredientDialogViewModel> requestIngredientDialogViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public RequestIngredientDialogViewModel_Factory(MembersInjector<RequestIngredientDialogViewModel> requestIngredientDialogViewModelMembersInjector, Provider<TrackingInteractor> trackingInteractorProvider, Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesServiceProvider) {  
    this.requestIngredientDialogViewModelMembersInjector = requestIngredientDialogViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public RequestIngredientDialogViewModel get() {  
    return (RequestIngredientDialogViewModel) MembersInjectors.injectMembers(
        requestIngredientDialogViewModelMembersInjector, new RequestIngredientDialogViewModel(trackingInteractorProvider.get(), eventBusProvider.get(), resourcesServiceProvider.get()));
  }

  /**
   * Returns a new factory that holds the injector and the three providers without calling them, so
   * nothing is built until get.
   */
  public static Factory<RequestIngredientDialogViewModel> create(MembersInjector<RequestIngredientDialogViewModel> requestIngredientDialogViewModelMembersInjector, Provider<TrackingInteractor> trackingInteractorProvider, Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesServiceProvider) {      
      return new RequestIngredientDialogViewModel_Factory(requestIngredientDialogViewModelMembersInjector, trackingInteractorProvider, eventBusProvider, resourcesServiceProvider);
  }
}
