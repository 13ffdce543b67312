/*
 * Builds CookbookCategoryEditDialogViewModel instances for Dagger dependency injection. get()
 * constructs each view model with a ResourcesService taken from the provider, then lets the
 * members injector fill its injectable members. create() is a static shortcut for the constructor.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class CookbookCategoryEditDialogViewModel_Factory implements Factory<CookbookCategoryEditDialogViewModel> {
  private final MembersInjector<CookbookCategoryEditDialogViewModel> cookbookCategoryEditDialogViewModelMembersInjector;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public CookbookCategoryEditDialogViewModel_Factory(MembersInjector<CookbookCategoryEditDialogViewModel> cookbookCategoryEditDialogViewModelMembersInjector, Provider<ResourcesService> resourcesServiceProvider) {  
    this.cookbookCategoryEditDialogViewModelMembersInjector = cookbookCategoryEditDialogViewModelMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public CookbookCategoryEditDialogViewModel get() {  
    // Each call asks the provider again and yields a new view model, so instances are not shared;
    // the members injector works on the same object that is returned.
    return MembersInjectors.injectMembers(cookbookCategoryEditDialogViewModelMembersInjector, new CookbookCategoryEditDialogViewModel(resourcesServiceProvider.get()));
  }

  public static Factory<CookbookCategoryEditDialogViewModel> create(MembersInjector<CookbookCategoryEditDialogViewModel> cookbookCategoryEditDialogViewModelMembersInjector, Provider<ResourcesService> resourcesServiceProvider) {  
    return new CookbookCategoryEditDialogViewModel_Factory(cookbookCategoryEditDialogViewModelMembersInjector, resourcesServiceProvider);
  }
}
