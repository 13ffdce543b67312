/*
 * Dagger factory for SimpleTextDialogViewModel. It builds the view model with a ResourcesService
 * from a provider, then runs the members injector on it before returning it.
 */
package de.zendenia.tellero.app.views.dialog.simpletext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class SimpleTextDialogViewModel_Factory implements Factory<SimpleTextDialogViewModel> {
  /**
   * Applied after construction, so it cannot affect what the constructor sees.
   */
  private final MembersInjector<SimpleTextDialogViewModel> simpleTextDialogViewModelMembersInjector;

  private final Provider<ResourcesService> resourcesProvider;

  public SimpleTextDialogViewModel_Factory(
      MembersInjector<SimpleTextDialogViewModel> simpleTextDialogViewModelMembersInjector,
      Provider<ResourcesService> resourcesProvider) {
    this.simpleTextDialogViewModelMembersInjector = simpleTextDialogViewModelMembersInjector;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SimpleTextDialogViewModel get() {
    // Each call fetches the ResourcesService and creates a new view model; instances are not
    // reused.
    return MembersInjectors.injectMembers(
        simpleTextDialogViewModelMembersInjector,
        new SimpleTextDialogViewModel(resourcesProvider.get()));
  }

  /**
   * Static helper that only stores the providers; no view model is created until get() is called.
   */
  public static Factory<SimpleTextDialogViewModel> create(
      MembersInjector<SimpleTextDialogViewModel> simpleTextDialogViewModelMembersInjector,
      Provider<ResourcesService> resourcesProvider) {
    return new SimpleTextDialogViewModel_Factory(simpleTextDialogViewModelMembersInjector, resourcesProvider);
  }
}
