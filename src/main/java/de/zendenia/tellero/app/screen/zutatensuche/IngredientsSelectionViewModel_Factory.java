/*
 * Builds IngredientsSelectionViewModel instances for dependency injection. Each get() call pulls a
 * fresh interactor and resources service from the providers, passes them to the constructor, and
 * then runs the members injector on the new object before returning it. Member injection therefore
 * happens only after the constructor has finished. create wraps the constructor with the same
 * three arguments.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class IngredientsSelectionViewModel_Factory
    implements Factory<IngredientsSelectionViewModel> {
  private final MembersInjector<IngredientsSelectionViewModel>
      ingredientsSelectionViewModelMembersInjector;

  private final Provider<ZutatensucheInteractor> zutatensucheInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public IngredientsSelectionViewModel_Factory(
      MembersInjector<IngredientsSelectionViewModel> ingredientsSelectionViewModelMembersInjector,
      Provider<ZutatensucheInteractor> zutatensucheInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.ingredientsSelectionViewModelMembersInjector = ingredientsSelectionViewModelMembersInjector;
    this.zutatensucheInteractorProvider = zutatensucheInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public IngredientsSelectionViewModel get() {
    // Returns the same instance that was constructed, after injectMembers has applied the injector
    // to it.
    return MembersInjectors.injectMembers(
        ingredientsSelectionViewModelMembersInjector,
        new IngredientsSelectionViewModel(
            zutatensucheInteractorProvider.get(), resourcesServiceProvider.get()));
  }

  public static Factory<IngredientsSelectionViewModel> create(
      MembersInjector<IngredientsSelectionViewModel> ingredientsSelectionViewModelMembersInjector,
      Provider<ZutatensucheInteractor> zutatensucheInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new IngredientsSelectionViewModel_Factory(
        ingredientsSelectionViewModelMembersInjector,
        zutatensucheInteractorProvider,
        resourcesServiceProvider);
  }
}
