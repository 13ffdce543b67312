/*
 * Dagger provider of the constant true from ImageGalleryViewModel_HiltModules.KeyModule, shared as
 * a single instance.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import dagger.internal.Provider;

public final class ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImageGalleryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This holder is initialized once by the JVM, when create() first touches it, so every caller
     * sees the same factory.
     */
    private static final ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
