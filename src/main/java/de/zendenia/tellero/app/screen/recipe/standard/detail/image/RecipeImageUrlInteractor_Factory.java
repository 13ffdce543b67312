/*
 * Factory that builds a RecipeImageUrlInteractor from a ResourcesService provider and a
 * UserService provider.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class RecipeImageUrlInteractor_Factory implements Factory<RecipeImageUrlInteractor> {
    private final Provider<ResourcesService> resourcesServiceProvider;

    private final Provider<UserService> userServiceProvider;

    public RecipeImageUrlInteractor_Factory(Provider<ResourcesService> resourcesServiceProvider, Provider<UserService> userServiceProvider) {  
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public RecipeImageUrlInteractor get() {  
        // Both providers are queried on every call, and a new interactor is returned each time;
        // the argument order must match the constructor (resources, then user).
        return new RecipeImageUrlInteractor(resourcesServiceProvider.get(), userServiceProvider.get());
    }

    /**
     * Static shortcut that wraps the two providers in a new factory.
     */
    public static Factory<RecipeImageUrlInteractor> create(Provider<ResourcesService> resourcesServiceProvider, Provider<UserService> userServiceProvider) {  
        return new RecipeImageUrlInteractor_Factory(resourcesServiceProvider, userServiceProvider);
    }
}
