/*
 * Holds two helpers for GalleryImageDetailViewModel, and private constructors keep outside code
 * from instantiating them: BindsModule types the view model as a ViewModel, and KeyModule supplies
 * a flag.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import androidx.lifecycle.ViewModel;

public final class GalleryImageDetailViewModel_HiltModules {
  private GalleryImageDetailViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GalleryImageDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The flag is the constant true, and no input can change it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
