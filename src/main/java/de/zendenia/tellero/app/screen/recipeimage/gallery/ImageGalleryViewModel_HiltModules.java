/*
 * Hilt module pair for ImageGalleryViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * returns a constant true. Both classes cannot be instantiated.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import androidx.lifecycle.ViewModel;

public final class ImageGalleryViewModel_HiltModules {
  private ImageGalleryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ImageGalleryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
