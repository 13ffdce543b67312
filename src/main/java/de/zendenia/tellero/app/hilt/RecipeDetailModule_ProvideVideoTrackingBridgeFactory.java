/*
 * Supplies the recipe detail video tracking bridge, which RecipeDetailModule builds from a
 * TrackingInteractor. get() first resolves the interactor from its provider, then hands both to
 * the static method, which calls the module and rejects a null result. Every call repeats these
 * steps, so no bridge instance is held here.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.recipedetail.bridge.IVideoTrackingBridge;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class RecipeDetailModule_ProvideVideoTrackingBridgeFactory implements Provider<IVideoTrackingBridge> {
  private final RecipeDetailModule module;

  /**
   * Asked for a value on every get(); whether it returns the same interactor each time depends on
   * how that binding is scoped.
   */
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public RecipeDetailModule_ProvideVideoTrackingBridgeFactory(RecipeDetailModule module,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.module = module;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public IVideoTrackingBridge get() {
    return provideVideoTrackingBridge(module, trackingInteractorProvider.get());
  }

  public static RecipeDetailModule_ProvideVideoTrackingBridgeFactory create(RecipeDetailModule module,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new RecipeDetailModule_ProvideVideoTrackingBridgeFactory(module, trackingInteractorProvider);
  }

  public static IVideoTrackingBridge provideVideoTrackingBridge(RecipeDetailModule module,
      TrackingInteractor trackingInteractor) {
    return Preconditions.checkNotNullFromProvides(module.provideVideoTrackingBridge(trackingInteractor));
  }
}
