/*
 * Builds PartnerCampaignRecipesViewModel from a TypedStore provider and a SavedStateHandle
 * provider. The constructor or create stores the providers. Each get call reads one value from
 * both and passes them to newInstance, which calls the view model constructor.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class PartnerCampaignRecipesViewModel_Factory implements Provider {
  private final javax.inject.Provider<TypedStore> storeProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public PartnerCampaignRecipesViewModel_Factory(javax.inject.Provider<TypedStore> storeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PartnerCampaignRecipesViewModel get() {
    // The store comes first, then the handle, matching the newInstance parameter order. Values are
    // fetched on each call and never cached in this class.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static PartnerCampaignRecipesViewModel_Factory create(
      javax.inject.Provider<TypedStore> storeProvider, javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PartnerCampaignRecipesViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point for callers that already hold a store and a handle.
   */
  public static PartnerCampaignRecipesViewModel newInstance(TypedStore store,
      SavedStateHandle savedStateHandle) {
    return new PartnerCampaignRecipesViewModel(store, savedStateHandle);
  }
}
