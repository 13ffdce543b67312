/*
 * Groups two nested holders for MySubscriptionViewModel: an abstract binding that exposes it as an
 * androidx ViewModel, and a KeyModule whose provide always returns true.
 */
package de.zendenia.tellero.app.screen.mysubscription;

import androidx.lifecycle.ViewModel;

public final class MySubscriptionViewModel_HiltModules {
  private MySubscriptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MySubscriptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
