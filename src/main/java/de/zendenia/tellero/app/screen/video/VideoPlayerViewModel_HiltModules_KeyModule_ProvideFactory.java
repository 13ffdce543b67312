/*
 * Exposes VideoPlayerViewModel_HiltModules.KeyModule's constant true through Dagger's Provider
 * interface, and get() boxes it via the static provide(). Because the factory has no state,
 * create() returns one shared instance from a lazily initialised holder class.
 */
package de.zendenia.tellero.app.screen.video;

import dagger.internal.Provider;

public final class VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
