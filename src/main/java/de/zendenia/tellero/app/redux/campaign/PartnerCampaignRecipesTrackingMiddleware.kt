/*
 * Turns four campaign tracking actions into Google Analytics events sent through the tracking
 * interactor, and passes every action on to next unchanged. Brand box clicks become ecommerce
 * click actions with one product. Each product is built by productFrom and tagged with category
 * b2b, position 1 and the campaign content type in custom dimension 5. The screen-view action
 * becomes a screen view with advertiser and campaign dimensions. The refresh action becomes a
 * plain action event. Tracking runs before next, so the event is sent before the rest of the chain
 * handles the action.
 */
package de.zendenia.tellero.app.redux.campaign

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.extensions.toProduct

import org.obratra.middleware

class PartnerCampaignRecipesTrackingMiddleware(
    val trackingInteractor: TrackingInteractor
) {

    /**
     * The store state is ignored, and actions with no matching branch pass through without being
     * tracked.
     */
    val all = middleware<AppState> { _, next, action ->

        when (action) {
            is PartnerCampaignRecipesTrackBrandBoxClick -> trackPartnerCampaignRecipesBrandBoxClick(action)
            is PartnerCampaignRecipesTrackPI -> trackPartnerCampaignRecipesPI(action)
            is PartnerCampaignRecipesTrackRefresh -> trackPartnerCampaignRecipesRefresh()

            is RecipeDetailBrandBoxTrackClick -> trackBrandboxInRecipeClick(action)
        }

        // This is reached for tracked and untracked actions alike, so adding a branch above never
        // blocks an action.
        next(action)
    }

    /**
     * Sends a click to the "brandbox rds" list. The product comes from the recipe detail ad's
     * target URL when one is set. If appChannel or recipeDetailAd is null, the URL is null and the
     * internal product is used.
     */
    private fun trackBrandboxInRecipeClick(action: RecipeDetailBrandBoxTrackClick) {
        val targetUrl = action.campaign.appChannel?.recipeDetailAd?.targetUrl
        // An external target URL wins; otherwise the campaign's recipe overview is tracked
        val product = if (!targetUrl.isNullOrEmpty()) {
            toExternalProduct(targetUrl, action.campaign.id)
        } else {
            toInternalProduct(action.recipeBase, action.campaign)
        }
        trackingInteractor.track(
            trackingEvent = AnalyticsAction.createSendData()
                .addProduct(product)
                .productAction(ProductAction("click").setProductActionList("brandbox rds"))
                .asEvent()
        )
    }

    /**
     * Same product shape as toExternalProduct, with id "URL-" plus the action URL, but named
     * "externe url" and listed as "partner-recipes-brandbox".
     */
    private fun trackPartnerCampaignRecipesBrandBoxClick(action: PartnerCampaignRecipesTrackBrandBoxClick) {
        trackingInteractor.track(
            trackingEvent = AnalyticsAction.createSendData()
                .addProduct(
                    productFrom(
                        "URL-${action.actionUrl}",
                        "externe url"
                    )
                        .apply {
                            setCategory("b2b")
                            setCustomDimension(5, contentTypeCampaign(action.campaignId))
                            setPosition(1)
                        }
                )
                .productAction(ProductAction("click").setProductActionList("partner-recipes-brandbox"))
                .asEvent()
        )
    }


    /**
     * The screen name gets the campaign id as a suffix. Dimension 6 uses the same campaign content
     * type that click products put in dimension 5, so views and clicks share a campaign key.
     */
    private fun trackPartnerCampaignRecipesPI(action: PartnerCampaignRecipesTrackPI) {
        trackingInteractor.track(
            trackingEvent = AnalyticsScreenView.create(TrackingEvent.PageId.PARTNER_CAMPAIGN_RECIPES)
                .customDimension(14, "Kampagnen Rezepte von ${action.campaign.advertiserName}")
                .customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", action.campaign.id))
                .screenNameSuffix(action.campaign.id)
                .asEvent()
        )
    }

    private fun trackPartnerCampaignRecipesRefresh() {
        trackingInteractor.track(
            trackingEvent = AnalyticsAction.create("refresh", "pull-to-refresh")
                .asEvent()
        )
    }

    /**
     * The id is "URL-" followed by the raw URL, and the name is left empty.
     */
    private fun toExternalProduct(url: String, campaignId: String): Product {
        return productFrom(
            id = "URL-$url",
            name = ""
        )
            .apply {
                setCategory("b2b")
                setCustomDimension(5, contentTypeCampaign(campaignId))
                setPosition(1)
            }
    }


    /**
     * The id is the recipe-overview content type of the recipe's owner. A null owner passes an
     * empty id to typeWith.
     */
    private fun toInternalProduct(recipeBase: RecipeBase, campaign: Campaign): Product {


        return productFrom(
            id = AnalyticsParameter.ContentType.typeWith("recipe-overview", recipeBase.owner?.id ?: ""),
            name = "Rezepte von ${campaign.advertiserName}"
        )
            .apply {
                setCategory("b2b")
                setCustomDimension(5, contentTypeCampaign(campaign.id))
                setPosition(1)
            }
    }

    /**
     * This is the single source of the dimension-5 value, so the external and internal products
     * stay consistent.
     */
    private fun contentTypeCampaign(campaignId: String): String =
        AnalyticsParameter.ContentType.typeWith("recipe-campaign", campaignId)

    private fun toProduct(recipeBase: RecipeBase, pos: Int, campaignId: String): Product {
        return recipeBase.toProduct(campaignId).apply {
            setCategory("b2b")
            setPosition(pos)
        }
    }

    /**
     * Creates a fresh Product on each call. Callers then add category, dimension and position.
     */
    private fun productFrom(id: String, name: String): Product {
        return Product().also {
            it.setId(id)
            it.setName(name)
        }
    }
}
