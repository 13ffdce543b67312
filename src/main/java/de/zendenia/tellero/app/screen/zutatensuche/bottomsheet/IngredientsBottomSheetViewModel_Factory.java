/*
 * Builds IngredientsBottomSheetViewModel instances for Dagger. get asks each Provider for an
 * interactor, passes both to the constructor, and then lets the MembersInjector fill any
 * injectable members of the new instance. create is a static shortcut for the constructor.
 */
package de.zendenia.tellero.app.screen.zutatensuche.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class IngredientsBottomSheetViewModel_Factory implements Factory<IngredientsBottomSheetViewModel> {
  private final MembersInjector<IngredientsBottomSheetViewModel> ingredientsBottomSheetViewModelMembersInjector;

  private final Provider<ZutatensucheInteractor> zutatensucheInteractorProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  /**
   * Holds the providers rather than the interactors, so each get call resolves them again under
   * whatever scope the providers apply.
   */
  public IngredientsBottomSheetViewModel_Factory(
      MembersInjector<IngredientsBottomSheetViewModel>
          ingredientsBottomSheetViewModelMembersInjector,
      Provider<ZutatensucheInteractor> zutatensucheInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.ingredientsBottomSheetViewModelMembersInjector =
        ingredientsBottomSheetViewModelMembersInjector;
    this.zutatensucheInteractorProvider = zutatensucheInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public IngredientsBottomSheetViewModel get() {
    // Constructor arguments come first, and member injection runs only after the instance exists,
    // so injected members are not yet set inside the constructor.
    IngredientsBottomSheetViewModel instance =
        new IngredientsBottomSheetViewModel(
            zutatensucheInteractorProvider.get(), trackingInteractorProvider.get());
    MembersInjectors.injectMembers(ingredientsBottomSheetViewModelMembersInjector, instance);
    return instance;
  }

  public static Factory<IngredientsBottomSheetViewModel> create(
      MembersInjector<IngredientsBottomSheetViewModel>
          ingredientsBottomSheetViewModelMembersInjector,
      Provider<ZutatensucheInteractor> zutatensucheInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new IngredientsBottomSheetViewModel_Factory(
        ingredientsBottomSheetViewModelMembersInjector,
        zutatensucheInteractorProvider,
        trackingInteractorProvider);
  }
}
