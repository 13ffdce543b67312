/*
 * Groups two static holders for IngredientsSearchResultViewModel: a flag provider that always
 * returns true, and an abstract method declaring the view model as a ViewModel. Private
 * constructors stop other classes from instantiating them.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IngredientsSearchResultViewModel_HiltModules {
  private IngredientsSearchResultViewModel_HiltModules() {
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

    public abstract ViewModel binds(IngredientsSearchResultViewModel vm);
  }
}
