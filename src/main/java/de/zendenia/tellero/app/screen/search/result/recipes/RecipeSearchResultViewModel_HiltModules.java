/*
 * Groups two static holders for RecipeSearchResultViewModel: one returns a constant true flag, and
 * the other declares the view model's binding as a ViewModel. Private constructors stop other
 * classes from instantiating them.
 */
package de.zendenia.tellero.app.screen.search.result.recipes;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeSearchResultViewModel_HiltModules {
  private RecipeSearchResultViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecipeSearchResultViewModel vm);
  }
}
