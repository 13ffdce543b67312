/*
 * Groups the two Hilt module shapes for ShopViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule.provide() always returns true to mark its key.
 */
package de.zendenia.tellero.app.screen.shop;

import androidx.lifecycle.ViewModel;

public final class ShopViewModel_HiltModules {
  private ShopViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShopViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
