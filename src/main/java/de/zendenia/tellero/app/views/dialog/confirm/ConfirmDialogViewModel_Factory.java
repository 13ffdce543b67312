/*
 * Builds ConfirmDialogViewModel instances for Dagger. get() calls the ResourcesService provider,
 * passes its value to the constructor, then runs the members injector over the new object and
 * returns it. The static create() only wraps both collaborators in a factory, so nothing is built
 * until get() is invoked.
 */
package de.zendenia.tellero.app.views.dialog.confirm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class ConfirmDialogViewModel_Factory implements Factory<ConfirmDialogViewModel> {
  private final MembersInjector<ConfirmDialogViewModel> confirmDialogViewModelMembersInjector;

  private final Provider<ResourcesService> resourcesProvider;

  public ConfirmDialogViewModel_Factory(MembersInjector<ConfirmDialogViewModel> confirmDialogViewModelMembersInjector, Provider<ResourcesService> resourcesProvider) {
    this.confirmDialogViewModelMembersInjector = confirmDialogViewModelMembersInjector;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConfirmDialogViewModel get() {
    // Constructor injection comes first and member injection second, so any injected members are
    // set on an object that already holds its ResourcesService.
    return (ConfirmDialogViewModel) MembersInjectors.injectMembers(confirmDialogViewModelMembersInjector, new ConfirmDialogViewModel(resourcesProvider.get()));
  }

  public static Factory<ConfirmDialogViewModel> create(MembersInjector<ConfirmDialogViewModel> confirmDialogViewModelMembersInjector, Provider<ResourcesService> resourcesProvider) {
    return new ConfirmDialogViewModel_Factory(confirmDialogViewModelMembersInjector, resourcesProvider);
  }
}
