/*
 * Dagger factory that builds a new LoadRandomRecipeInteractor on every get call. It passes
 * whatever the ApiService provider returns at that moment. create is a static shortcut to the
 * constructor.
 */
package de.zendenia.tellero.app.screen.recipe;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ApiService;

import javax.inject.Provider;

public final class LoadRandomRecipeInteractor_Factory implements Factory<LoadRandomRecipeInteractor> {
    private final Provider<ApiService> apiServiceProvider;

    public LoadRandomRecipeInteractor_Factory(
            Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public LoadRandomRecipeInteractor get() {
        return new LoadRandomRecipeInteractor(
                apiServiceProvider.get());
    }

    public static Factory<LoadRandomRecipeInteractor> create(
            Provider<ApiService> apiServiceProvider) {
        return new LoadRandomRecipeInteractor_Factory(apiServiceProvider);
    }
}
