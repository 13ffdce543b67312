/*
 * Builds the video ad URL bridge for injection from a Context, delegating construction to the
 * given module instance.
 */
package de.tellero.component.recipedetail.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.recipedetail.bridge.IVideoAdUrlBridge;

public abstract class VideoModule_ProvideVideoAdUrlBridgeFactory implements Provider {
  public static IVideoAdUrlBridge provideVideoAdUrlBridge(VideoModule instance, Context context) {
    // If the module returns null, Dagger's check throws NullPointerException, so this method never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAdUrlBridge(context));
  }
}
