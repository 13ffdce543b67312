/*
 * Factory for the dependency injection graph that builds a RecipeImageLoadInteractor from a
 * provided OfflineImageFileStore.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;

import javax.inject.Provider;

public final class RecipeImageLoadInteractor_Factory implements Factory<RecipeImageLoadInteractor> {
    private final Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

    public RecipeImageLoadInteractor_Factory(Provider<OfflineImageFileStore> offlineImageFileStoreProvider) {  
        this.offlineImageFileStoreProvider = offlineImageFileStoreProvider;
    }

    @Override
    public RecipeImageLoadInteractor get() {  
        // Each call builds a new interactor and asks the provider for the store again.
        return new RecipeImageLoadInteractor(offlineImageFileStoreProvider.get());
    }

    /**
     * Static shortcut that wraps the provider in a new factory.
     */
    public static Factory<RecipeImageLoadInteractor> create(Provider<OfflineImageFileStore> offlineImageFileStoreProvider) {  
        return new RecipeImageLoadInteractor_Factory(offlineImageFileStoreProvider);
    }
}
