/*
 * Builds the dialog's view model for dependency injection. Each get() call pulls one value from
 * every provider and passes them to the constructor in its parameter order. It then runs the
 * members injector on the new instance before returning it. The static create method only bundles
 * the injector and providers into a new factory; no object is built until get() is called.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class CookbookCategorySelectDialogViewModel_Factory implements Factory<CookbookCategorySelectDialogViewModel> {

    /**
     * Applied after construction so that field or method injection declared on the view model also
     * takes place.
     */
    private final MembersInjector<CookbookCategorySelectDialogViewModel> cookbookCategorySelectDialogViewModelMembersInjector;
    private final Provider<CookbookService> cookbookServiceProvider;
    private final Provider<ResourcesService> resourcesServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider;

    public CookbookCategorySelectDialogViewModel_Factory(
            MembersInjector<CookbookCategorySelectDialogViewModel> cookbookCategorySelectDialogViewModelMembersInjector,
            Provider<CookbookService> cookbookServiceProvider,
            Provider<ResourcesService> resourcesServiceProvider,
            Provider<UserService> userServiceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider) {
        this.cookbookCategorySelectDialogViewModelMembersInjector =
                cookbookCategorySelectDialogViewModelMembersInjector;
        this.cookbookServiceProvider = cookbookServiceProvider;
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.eventBusProvider = eventBusProvider;
        this.cookbookCategoryInteractorProvider = cookbookCategoryInteractorProvider;
    }

    @Override
    public CookbookCategorySelectDialogViewModel get() {
        // A provider's get() may return a shared or a new instance depending on how it is bound,
        // so the view model's services follow those bindings.
        return MembersInjectors.injectMembers(
                cookbookCategorySelectDialogViewModelMembersInjector,
                new CookbookCategorySelectDialogViewModel(
                        cookbookServiceProvider.get(),
                        resourcesServiceProvider.get(),
                        userServiceProvider.get(),
                        eventBusProvider.get(),
                        cookbookCategoryInteractorProvider.get()));
    }

    /**
     * Returns the factory typed as the Factory interface; the arguments are stored as they are and
     * not read until get() runs.
     */
    public static Factory<CookbookCategorySelectDialogViewModel> create(
            MembersInjector<CookbookCategorySelectDialogViewModel> cookbookCategorySelectDialogViewModelMembersInjector,
            Provider<CookbookService> cookbookServiceProvider,
            Provider<ResourcesService> resourcesServiceProvider,
            Provider<UserService> userServiceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider) {
        return new CookbookCategorySelectDialogViewModel_Factory(
                cookbookCategorySelectDialogViewModelMembersInjector,
                cookbookServiceProvider,
                resourcesServiceProvider,
                userServiceProvider,
                eventBusProvider,
                cookbookCategoryInteractorProvider);
    }

}
