/*
 * Builds MySubscriptionViewModel instances from three injected providers: a TypedStore, a
 * SavedStateHandle and a ResourcesService. The constructor or create keeps the providers. Each get
 * call then pulls one value from every provider and hands them to newInstance, which calls the
 * view model constructor.
 */
package de.zendenia.tellero.app.screen.mysubscription;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

import org.obratra.TypedStore;

public final class MySubscriptionViewModel_Factory implements Provider {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public MySubscriptionViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public MySubscriptionViewModel get() {
    // Providers are read here, not in the constructor, so each call fetches values at that moment.
    // The argument order (store, handle, resources) must match the newInstance parameters.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get(), resourcesServiceProvider.get());
  }

  public static MySubscriptionViewModel_Factory create(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new MySubscriptionViewModel_Factory(storeProvider, savedStateHandleProvider, resourcesServiceProvider);
  }

  /**
   * Static, so callers that already hold the three values can build the view model without a
   * factory instance.
   */
  public static MySubscriptionViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle, ResourcesService resourcesService) {
    return new MySubscriptionViewModel(store, savedStateHandle, resourcesService);
  }
}
