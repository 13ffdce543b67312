/*
 * Builds the recipe-detail ISharingBridge for Dagger: each get() fetches a SharingFeature from the
 * held provider and passes it to RecipeDetailModule.INSTANCE.provideSharingBridge, whose result is
 * checked for null by checkNotNullFromProvides.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.recipedetail.bridge.ISharingBridge;
import de.zendenia.tellero.app.redux.features.SharingFeature;

public final class RecipeDetailModule_ProvideSharingBridgeFactory implements Provider {
  private final javax.inject.Provider sharingFeatureProvider;


  public RecipeDetailModule_ProvideSharingBridgeFactory(
      javax.inject.Provider sharingFeatureProvider) {
        this.sharingFeatureProvider = sharingFeatureProvider;
  }

  @Override
  public final ISharingBridge get() {
    // The cast targets the concrete SharingFeature class rather than an interface, so a provider
    // bound to a different implementation throws ClassCastException here.
    return provideSharingBridge((SharingFeature) sharingFeatureProvider.get());
  }

  public static RecipeDetailModule_ProvideSharingBridgeFactory create(
      javax.inject.Provider sharingFeatureProvider) {
    return new RecipeDetailModule_ProvideSharingBridgeFactory(sharingFeatureProvider);
  }

  public static ISharingBridge provideSharingBridge(SharingFeature sharingFeature) {
    return Preconditions.checkNotNullFromProvides(
        RecipeDetailModule.INSTANCE.provideSharingBridge(sharingFeature));
  }
}
