/*
 * Wraps PartnerCampaignRecipesViewModel_HiltModules.KeyModule.provide as a Provider that returns
 * the constant true, which get boxes to Boolean.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes;

import dagger.internal.Provider;

public final class PartnerCampaignRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PartnerCampaignRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnerCampaignRecipesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised once, on the first create call, so create always hands back one shared instance
   * with no synchronisation code.
   */
  private static final class InstanceHolder {
    private static final PartnerCampaignRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerCampaignRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
