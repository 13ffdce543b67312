/*
 * Supplies a MealPlannerSharingBridge to Dagger by pulling an ISharingFeature from the injected
 * provider on each get() call and handing it to MealPlannerModule.INSTANCE.provideSharingBridge.
 * The module's result passes through checkNotNullFromProvides, so a null bridge fails at injection
 * time with a NullPointerException instead of reaching the caller.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.mealplanner.bridge.MealPlannerSharingBridge;
import de.zendenia.tellero.app.redux.features.interfaces.ISharingFeature;

public final class MealPlannerModule_ProvideSharingBridgeFactory implements Provider {
  /**
   * Untyped provider; get() casts its value to ISharingFeature, so a provider yielding any other
   * type throws ClassCastException there.
   */
  private final javax.inject.Provider sharingFeatureProvider;


  public MealPlannerModule_ProvideSharingBridgeFactory(
      javax.inject.Provider sharingFeatureProvider) {
        this.sharingFeatureProvider = sharingFeatureProvider;
  }

  @Override
  public final MealPlannerSharingBridge get() {
    return provideSharingBridge((ISharingFeature) sharingFeatureProvider.get());
  }

  public static MealPlannerModule_ProvideSharingBridgeFactory create(
      javax.inject.Provider sharingFeatureProvider) {
    return new MealPlannerModule_ProvideSharingBridgeFactory(sharingFeatureProvider);
  }

  public static MealPlannerSharingBridge provideSharingBridge(
      ISharingFeature sharingFeature) {
    return Preconditions.checkNotNullFromProvides(
        MealPlannerModule.INSTANCE.provideSharingBridge(sharingFeature));
  }
}
