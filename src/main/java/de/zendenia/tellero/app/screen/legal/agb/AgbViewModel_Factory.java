/*
 * Builds AgbViewModel objects by keeping one provider for each constructor dependency and asking
 * them only when get is called. The constructor only stores the providers. get then pulls a store,
 * a ResourcesService and a SavedStateHandle and passes them to newInstance, which calls the
 * constructor.
 */
package de.zendenia.tellero.app.screen.legal.agb;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class AgbViewModel_Factory implements Provider<AgbViewModel> {
  /**
   * Fields hold providers rather than values, so each get call asks all three providers again.
   */
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public AgbViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AgbViewModel get() {
    // Each call builds a new view model; resources come before the handle here, matching
    // AgbViewModel's constructor rather than the order the other factories use.
    return newInstance(storeProvider.get(), resourcesServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static AgbViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AgbViewModel_Factory(storeProvider, resourcesServiceProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly, for when the dependencies are already at hand.
   */
  public static AgbViewModel newInstance(TypedStore store, ResourcesService resourcesService,
      SavedStateHandle savedStateHandle) {
    return new AgbViewModel(store, resourcesService, savedStateHandle);
  }
}
