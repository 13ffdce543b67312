/*
 * Produces the shared-user dialog view model for dependency injection. Each get call builds a new
 * instance through the no-argument constructor. The stored members injector then fills its
 * injected members before the instance is returned.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppinglistSharedUserDialogViewModel_Factory
        implements Factory<ShoppinglistSharedUserDialogViewModel> {
    /**
     * Kept for the factory's lifetime and applied to every instance that get creates.
     */
    private final MembersInjector<ShoppinglistSharedUserDialogViewModel>
            shoppinglistSharedUserDialogViewModelMembersInjector;

    public ShoppinglistSharedUserDialogViewModel_Factory(
            MembersInjector<ShoppinglistSharedUserDialogViewModel>
                    shoppinglistSharedUserDialogViewModelMembersInjector) {
        this.shoppinglistSharedUserDialogViewModelMembersInjector =
                shoppinglistSharedUserDialogViewModelMembersInjector;
    }

    @Override
    public ShoppinglistSharedUserDialogViewModel get() {
        // Nothing is cached, so every call yields a separate view model with its own user list and
        // close command.
        return MembersInjectors.injectMembers(
                shoppinglistSharedUserDialogViewModelMembersInjector,
                new ShoppinglistSharedUserDialogViewModel());
    }

    /**
     * Static entry point that only wraps the constructor, so both routes produce identical
     * factories.
     */
    public static Factory<ShoppinglistSharedUserDialogViewModel> create(
            MembersInjector<ShoppinglistSharedUserDialogViewModel>
                    shoppinglistSharedUserDialogViewModelMembersInjector) {
        return new ShoppinglistSharedUserDialogViewModel_Factory(
                shoppinglistSharedUserDialogViewModelMembersInjector);
    }
}
