/*
 * Sealed hierarchy of tracking actions for the partner-campaign recipe overview, which
 * CampaignTrackingMiddleware turns into analytics events. Every leaf carries the advertiser and
 * campaign ids plus a nullable plus-user flag, and the brand-box actions also carry the advertiser
 * name.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

sealed interface CampaignTracking : CkAction {

  sealed interface PartnerCampaignRecipes : CampaignTracking {

    /**
     * Also implements AgfPI, so the same action exposes AGF page-impression data alongside its
     * redux role.
     */
    data class PI(
      val advertiserId: String,
      val campaignId: String,
      val isPlusUser: Boolean?
    ) : PartnerCampaignRecipes, AgfPI {
      /**
       * Initialised in the class body rather than the constructor, so every PI instance reports
       * these same fixed identifiers whatever its advertiser or campaign.
       */
      override val agfData: AgfPI.Data = AgfPI.Data(
        assetId = "ckandroid_partnerkampagne_rezeptuebersicht",
        section = "partner-recipeoverview"
      )
    }

    sealed interface ECBrandBox : PartnerCampaignRecipes {
      data class ViewItemList(
        val advertiserId: String,
        val advertiserName: String,
        val campaignId: String,
        val isPlusUser: Boolean?
      ) : ECBrandBox

      data class SelectItem(
        val advertiserId: String,
        val advertiserName: String,
        val campaignId: String,
        val isPlusUser: Boolean?
      ) : ECBrandBox
    }

  }
}
