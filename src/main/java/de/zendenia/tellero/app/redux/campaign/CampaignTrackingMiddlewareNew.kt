/*
 * Redux middleware that maps three partner-campaign tracking actions to generated analytics
 * events: a screen view, a brand box impression and a brand box selection. All three are sent
 * through the analytics tracker. Each event gets the action's advertiser id in its first two
 * arguments, a null plus-user flag as false, and the campaign id. The two brand box events also
 * send a one-item list describing the campaign and advertiser. Other actions are not tracked, and
 * every action is forwarded unchanged afterwards.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.cts.generated.events.CtsPartnerCampaignRecipesTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import org.obratra.middleware

class CampaignTrackingMiddlewareNew(private val analyticsTracker: IAnalyticsTracker) {

    val all = middleware { _, next, action ->
        when (action) {
            is CampaignTracking.PartnerCampaignRecipes.PI -> trackPartnerCampaignRecipesScreenView(action)
            is CampaignTracking.PartnerCampaignRecipes.ECBrandBox.ViewItemList -> trackPartnerCampaignBrandboxImpression(
                action
            )

            is CampaignTracking.PartnerCampaignRecipes.ECBrandBox.SelectItem -> trackPartnerCampaignBrandboxSelectItem(
                action
            )
        }
        // Runs for every action, including ones not matched above, after any tracking call
        // returns.
        next(action)
    }

    private fun trackPartnerCampaignRecipesScreenView(action: CampaignTracking.PartnerCampaignRecipes.PI) {
        analyticsTracker.trackEvent(
            CtsPartnerCampaignRecipesTracking.screenView(
                action.advertiserId,
                action.advertiserId,
                action.isPlusUser ?: false,
                action.campaignId
            ),
        )
    }

    /**
     * Impression event for the brand box; its item list holds exactly one entry built from
     * campaign id, advertiser name and advertiser id.
     */
    private fun trackPartnerCampaignBrandboxImpression(action: CampaignTracking.PartnerCampaignRecipes.ECBrandBox.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsPartnerCampaignRecipesTracking.viewItemListBrandboxPartnerCampaignRecipes(
                action.advertiserId,
                action.advertiserId,
                action.isPlusUser ?: false,
                action.campaignId,
                listOf(CtsPartnerCampaignRecipesTracking.BrandboxPartnerCampaignRecipesEcommerceSimpleItem(action.campaignId, action.advertiserName, action.advertiserId))
            ),
        )
    }

    private fun trackPartnerCampaignBrandboxSelectItem(action: CampaignTracking.PartnerCampaignRecipes.ECBrandBox.SelectItem) {
        analyticsTracker.trackEvent(
            CtsPartnerCampaignRecipesTracking.selectItemBrandboxPartnerCampaignRecipes(
                action.advertiserId,
                action.advertiserId,
                action.isPlusUser ?: false,
                action.campaignId,
                listOf(CtsPartnerCampaignRecipesTracking.BrandboxPartnerCampaignRecipesEcommerceSimpleItem(action.campaignId, action.advertiserName, action.advertiserId))
            ),
        )
    }
}
