/*
 * Carries the campaign shown by the partner recipes screen through navigation. It stores the
 * campaign in a Bundle under the key "campaign", reads it back under the same key, and copies it
 * into the view model's campaign field on injection. A Bundle without that key yields a null
 * campaign.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import android.os.Bundle;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.raclette.routing.NavParams;

public final class PartnerCampaignRecipesParams extends NavParams
  implements NavParams.Injector<PartnerCampaignRecipesViewModel> {

  private Campaign campaign;

  public PartnerCampaignRecipesParams(Bundle bundle) {
    campaign = (Campaign) bundle.getSerializable("campaign");
  }

  public PartnerCampaignRecipesParams() {
  }

  public static PartnerCampaignRecipesParams from(Bundle bundle) {
    return new PartnerCampaignRecipesParams(bundle);
  }

  public static PartnerCampaignRecipesParams create() {
    return new PartnerCampaignRecipesParams();
  }

  /**
   * Sets the view model input that onViewModelCreated and the other view model methods read
   * directly.
   */
  @Override public void inject(final PartnerCampaignRecipesViewModel instance) {
    instance.campaign = this.campaign;
  }

  /**
   * Returns this so the builder calls can be chained after create().
   */
  public PartnerCampaignRecipesParams campaign(Campaign campaign) {
    this.campaign = campaign;
    return this;
  }

  public Campaign campaign() {
    return campaign;
  }

  @Override public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("campaign", campaign);
    return bundle;
  }
}
