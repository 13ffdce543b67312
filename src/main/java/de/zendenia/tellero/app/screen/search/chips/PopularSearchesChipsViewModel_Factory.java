/*
 * Dagger factory for PopularSearchesChipsViewModel. Each get() builds a new view model from fresh
 * values of the ApiService and EventBus providers, then passes it through the members injector
 * before returning it. The static create wraps the same three dependencies. The constructor only
 * stores them, so nothing is resolved until get() is called.
 */
package de.zendenia.tellero.app.screen.search.chips;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;

import javax.inject.Provider;

public final class PopularSearchesChipsViewModel_Factory implements Factory<PopularSearchesChipsViewModel> {
    private final MembersInjector<PopularSearchesChipsViewModel> popularSearchesChipsViewModelMembersInjector;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<EventBus> eventBusProvider;

    public PopularSearchesChipsViewModel_Factory(
            MembersInjector<PopularSearchesChipsViewModel> popularSearchesChipsViewModelMembersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<EventBus> eventBusProvider) {
        this.popularSearchesChipsViewModelMembersInjector = popularSearchesChipsViewModelMembersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public PopularSearchesChipsViewModel get() {
        // The constructor runs first with provider values, and member injection follows on the
        // finished instance. A field filled by injection is therefore not yet set while the
        // constructor runs.
        return MembersInjectors.injectMembers(
                popularSearchesChipsViewModelMembersInjector,
                new PopularSearchesChipsViewModel(apiServiceProvider.get(), eventBusProvider.get()));
    }

    public static Factory<PopularSearchesChipsViewModel> create(
            MembersInjector<PopularSearchesChipsViewModel> popularSearchesChipsViewModelMembersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<EventBus> eventBusProvider) {
        return new PopularSearchesChipsViewModel_Factory(
                popularSearchesChipsViewModelMembersInjector, apiServiceProvider, eventBusProvider);
    }
}
