/*
 * Middleware that checks each dispatched action and sends an analytics event for the three
 * partner-campaign tracking actions, then forwards every action unchanged down the chain. PI
 * becomes a screen view, ViewItemList a brand-box list impression and SelectItem a brand-box
 * selection. All three map a null isPlusUser to false before building the event.
 */
package de.zendenia.tellero.app.redux.campaign

import de.zendenia.tellero.app.redux.app.AppState
import de.tellero.cts.generated.events.CtsPartnerCampaignRecipesTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import org.obratra.middleware

class CampaignTrackingMiddleware(
  private val analyticsTracker: CkAnalyticsTracker
) {

  /**
   * The store state argument is ignored; only the action's type decides what is tracked, and
   * unmatched actions fall through to the empty else branch.
   */
  val all = middleware<AppState> { _, next, action ->

    when (action) {
      is CampaignTracking.PartnerCampaignRecipes.PI -> trackPartnerCampaignRecipesScreenView(action)
      is CampaignTracking.PartnerCampaignRecipes.ECBrandBox.ViewItemList -> trackPartnerCampaignBrandboxImpression(
        action
      )

      is CampaignTracking.PartnerCampaignRecipes.ECBrandBox.SelectItem -> trackPartnerCampaignBrandboxSelectItem(
        action
      )

      else -> {}// DO NOTHING
    }

    // Runs for every action, tracked or not, so tracking never stops an action from reaching later
    // stages.
    next(action)
  }

  private fun trackPartnerCampaignRecipesScreenView(
    action: CampaignTracking.PartnerCampaignRecipes.PI
  ) {
    analyticsTracker.trackEvent(
      CtsPartnerCampaignRecipesTracking.screenView(
        action.advertiserId,
        action.isPlusUser ?: false,
        action.campaignId
      )
    )
  }

  private fun trackPartnerCampaignBrandboxImpression(
    action: CampaignTracking.PartnerCampaignRecipes.ECBrandBox.ViewItemList
  ) {
    // The ecommerce list always holds exactly one item, built from the campaign id, advertiser
    // name and advertiser id.
    analyticsTracker.trackEvent(
      CtsPartnerCampaignRecipesTracking.viewItemListBrandboxPartnerCampaignRecipes(
        action.advertiserId,
        action.isPlusUser ?: false,
        action.campaignId,
        listOf(
          CtsPartnerCampaignRecipesTracking.BrandboxPartnerCampaignRecipesEcommerceSimpleItem(
            action.campaignId,
            action.advertiserName,
            action.advertiserId
          )
        )
      )
    )
  }

  private fun trackPartnerCampaignBrandboxSelectItem(
    action: CampaignTracking.PartnerCampaignRecipes.ECBrandBox.SelectItem
  ) {
    // Same single-item payload as the impression event, built from the SelectItem fields instead.
    analyticsTracker.trackEvent(
      CtsPartnerCampaignRecipesTracking.selectItemBrandboxPartnerCampaignRecipes(
        action.advertiserId,
        action.isPlusUser ?: false,
        action.campaignId,
        listOf(
          CtsPartnerCampaignRecipesTracking.BrandboxPartnerCampaignRecipesEcommerceSimpleItem(
            action.campaignId,
            action.advertiserName,
            action.advertiserId
          )
        )
      )
    )
  }

}
