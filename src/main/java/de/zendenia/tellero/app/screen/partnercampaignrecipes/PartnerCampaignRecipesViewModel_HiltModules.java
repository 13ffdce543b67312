/*
 * Pairs an abstract binding that exposes PartnerCampaignRecipesViewModel as an androidx ViewModel
 * with a KeyModule whose provide always returns true. Private constructors block instantiation of
 * all three classes.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes;

import androidx.lifecycle.ViewModel;

public final class PartnerCampaignRecipesViewModel_HiltModules {
  private PartnerCampaignRecipesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PartnerCampaignRecipesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
