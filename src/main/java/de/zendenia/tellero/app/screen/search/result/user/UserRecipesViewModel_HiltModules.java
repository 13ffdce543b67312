/*
 * Groups two static holders for UserRecipesViewModel: one returns a constant true flag, and the
 * other declares the view model's binding as a ViewModel. Private constructors stop other classes
 * from instantiating them.
 */
package de.zendenia.tellero.app.screen.search.result.user;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRecipesViewModel_HiltModules {
  private UserRecipesViewModel_HiltModules() {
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

    public abstract ViewModel binds(UserRecipesViewModel vm);
  }
}
