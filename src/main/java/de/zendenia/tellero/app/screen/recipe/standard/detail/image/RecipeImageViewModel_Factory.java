/*
 * Factory that builds a RecipeImageViewModel from EventBus and RecipeImageLoadInteractor
 * providers, then runs a members injector on the new instance before returning it.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class RecipeImageViewModel_Factory implements Factory<RecipeImageViewModel> {
    /**
     * Applies field or method injection to the view model after construction.
     */
    private final MembersInjector<RecipeImageViewModel> recipeImageViewModelMembersInjector;
    private final Provider<EventBus> eventBusProvider;

    private final Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider;

    public RecipeImageViewModel_Factory(MembersInjector<RecipeImageViewModel> recipeImageViewModelMembersInjector, Provider<EventBus> eventBusProvider, Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider) {  
        this.recipeImageViewModelMembersInjector = recipeImageViewModelMembersInjector;
        this.eventBusProvider = eventBusProvider;
        this.recipeImageLoadInteractorProvider = recipeImageLoadInteractorProvider;
    }

    @Override
    public RecipeImageViewModel get() {  
        // Construction happens first; MembersInjectors.injectMembers then receives the instance,
        // and its result is returned. Each call gives a new view model with freshly provided
        // dependencies.
        return MembersInjectors.injectMembers(recipeImageViewModelMembersInjector, new RecipeImageViewModel(eventBusProvider.get(), recipeImageLoadInteractorProvider.get()));
    }

    /**
     * Static shortcut that wraps the injector and the two providers in a new factory.
     */
    public static Factory<RecipeImageViewModel> create(MembersInjector<RecipeImageViewModel> recipeImageViewModelMembersInjector, Provider<EventBus> eventBusProvider, Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider) {  
        return new RecipeImageViewModel_Factory(recipeImageViewModelMembersInjector, eventBusProvider, recipeImageLoadInteractorProvider);
    }
}
