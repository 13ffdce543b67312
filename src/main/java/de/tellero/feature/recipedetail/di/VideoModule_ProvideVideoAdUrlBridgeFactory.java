/*
 * Asks the given VideoModule for the ad URL bridge built from a Context, and throws instead of
 * returning null if the module yields none.
 */
package de.tellero.feature.recipedetail.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.recipedetail.bridge.IVideoAdUrlBridge;

public abstract class VideoModule_ProvideVideoAdUrlBridgeFactory implements Provider<IVideoAdUrlBridge> {
  public static IVideoAdUrlBridge provideVideoAdUrlBridge(VideoModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAdUrlBridge(context));
  }
}
