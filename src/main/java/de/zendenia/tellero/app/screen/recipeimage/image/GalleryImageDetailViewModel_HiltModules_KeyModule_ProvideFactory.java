/*
 * Exposes KeyModule.provide() as a Dagger Provider<Boolean>, so get() returns the boxed constant
 * true. create() hands back one shared instance instead of building a new one each time.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryImageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalleryImageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalleryImageDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder, and so builds INSTANCE, only when create() first touches it,
  // and class initialization needs no explicit locking.
  private static final class InstanceHolder {
    private static final GalleryImageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryImageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
