/*
 * Groups two Hilt module holders for RecipeCreateViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide returns a constant true.
 */
package de.zendenia.tellero.app.screen.recipecreate;

import androidx.lifecycle.ViewModel;

public final class RecipeCreateViewModel_HiltModules {
  private RecipeCreateViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(RecipeCreateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static boolean provide() {
      return true;
    }
  }
}
