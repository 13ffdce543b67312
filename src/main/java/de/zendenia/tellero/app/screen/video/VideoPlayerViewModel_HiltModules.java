/*
 * Holds Hilt module shapes for VideoPlayerViewModel: BindsModule's abstract binds exposes it as a
 * ViewModel, and KeyModule.provide returns the constant true.
 */
package de.zendenia.tellero.app.screen.video;

import androidx.lifecycle.ViewModel;

public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
