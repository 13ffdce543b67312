/*
 * Builds IconTextButtonViewModel instances for Dagger. get takes an EventBus from its provider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it. create is a static shorthand for the constructor.
 */
package de.zendenia.tellero.app.views.button.icontext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class IconTextButtonViewModel_Factory implements Factory<IconTextButtonViewModel> {

    private final MembersInjector<IconTextButtonViewModel> iconTextButtonViewModelMembersInjector;

    private final Provider<EventBus> eventBusProvider;

    public IconTextButtonViewModel_Factory(
            MembersInjector<IconTextButtonViewModel> iconTextButtonViewModelMembersInjector,
            Provider<EventBus> eventBusProvider) {

        this.iconTextButtonViewModelMembersInjector = iconTextButtonViewModelMembersInjector;

        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public IconTextButtonViewModel get() {

        // Constructor injection has to come first because the members injector works on an
        // existing instance. Each call builds a fresh view model, so nothing is cached here.
        return MembersInjectors.injectMembers(
                iconTextButtonViewModelMembersInjector,
                new IconTextButtonViewModel(eventBusProvider.get()));
    }

    public static Factory<IconTextButtonViewModel> create(
            MembersInjector<IconTextButtonViewModel> iconTextButtonViewModelMembersInjector,
            Provider<EventBus> eventBusProvider) {

        return new IconTextButtonViewModel_Factory(
                iconTextButtonViewModelMembersInjector, eventBusProvider);
    }

}
