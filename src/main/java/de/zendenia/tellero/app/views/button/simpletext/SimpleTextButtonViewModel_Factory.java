/*
 * Builds SimpleTextButtonViewModel instances for Dagger. get pulls an EventBus from its provider,
 * constructs the view model with it, and runs the members injector on that instance before
 * returning it. create is a static wrapper around the constructor.
 */
package de.zendenia.tellero.app.views.button.simpletext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class SimpleTextButtonViewModel_Factory implements Factory<SimpleTextButtonViewModel> {

    private final MembersInjector<SimpleTextButtonViewModel> simpleTextButtonViewModelMembersInjector;

    private final Provider<EventBus> eventBusProvider;

    public SimpleTextButtonViewModel_Factory(
            MembersInjector<SimpleTextButtonViewModel> simpleTextButtonViewModelMembersInjector,
            Provider<EventBus> eventBusProvider) {

        this.simpleTextButtonViewModelMembersInjector = simpleTextButtonViewModelMembersInjector;

        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SimpleTextButtonViewModel get() {

        // The object must exist before members injection can run on it. Every call yields a new
        // view model, since this class keeps no instance.
        return MembersInjectors.injectMembers(
                simpleTextButtonViewModelMembersInjector,
                new SimpleTextButtonViewModel(eventBusProvider.get()));
    }

    public static Factory<SimpleTextButtonViewModel> create(
            MembersInjector<SimpleTextButtonViewModel> simpleTextButtonViewModelMembersInjector,
            Provider<EventBus> eventBusProvider) {

        return new SimpleTextButtonViewModel_Factory(
                simpleTextButtonViewModelMembersInjector, eventBusProvider);
    }

}
