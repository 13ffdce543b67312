/*
 * Watches dispatched actions and, for a BrandboxInRecipeClick, sends an ecommerce product-click
 * event through the TrackingInteractor before passing the action on. The product comes from the
 * campaign's recipe-detail ad. A non-empty target URL yields a URL-keyed product. Otherwise the
 * product is keyed on the recipe owner's overview. Both variants share category "b2b", campaign
 * dimension 5 and position 1.
 */
package de.zendenia.tellero.app.redux.campaign

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import de.tellero.api.model.campaign.Campaign
import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.rezept.BrandboxInRecipeClick
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter
import org.obratra.middleware

class PartnerCampaignTrackingMiddleware(val trackingInteractor: TrackingInteractor) {

    /**
     * The store state is ignored, and every action reaches next whether or not it was tracked.
     */
    val all = middleware<AppState> { _, next, action ->

        when (action) {
            is BrandboxInRecipeClick -> trackBrandboxInRecipeClick(action)
        }

        next(action)
    }

    private fun trackBrandboxInRecipeClick(action: BrandboxInRecipeClick) {

        // takeIf turns an empty targetUrl into null, so null and empty URLs both fall through the
        // elvis to the internal product.
        val product = action.recipeScreen.campaign.appChannel.recipeDetailAd.targetUrl.takeIf { !it.isNullOrEmpty() }
            ?.let { url -> // external URLs have no ids, so the URL itself serves as product id

                toExternalProduct(
                    url,
                    action.recipeScreen.campaign.idAsInt
                )
            }
            ?: let { // internal destinations use the recipe owner's overview as product id

                toInternalProduct(
                    recipeBase = action.recipeScreen.recipe.asRecipeBase(),
                    campaign = action.recipeScreen.campaign
                )
            }

        // Sent as a product click in the "brandbox rds" list.
        trackingInteractor.track(
            AnalyticsAction
                .createSendData()
                .addProduct(product)
                .productAction(ProductAction("click").setProductActionList("brandbox rds"))
                .asEvent()
        )
    }

    private fun toExternalProduct(url: String, campaignId: Int): Product {
        // A url u gives the id "URL-" followed by u, and the name stays empty.
        return productFrom(id = "URL-$url", name = "").apply {
            setCategory("b2b")
            // Custom dimension 5 holds the campaign content type built from the numeric campaign
            // id, the same as in the internal variant.
            setCustomDimension(5, contentTypeCampaign(campaignId))
            setPosition(1)
        }
    }

    private fun toInternalProduct(recipeBase: RecipeBase, campaign: Campaign): Product {
        return productFrom(
            id = AnalyticsParameter.ContentType.typeWith("recipe-overview", recipeBase.owner.id),
            name = "Rezepte von ${campaign.advertiserName}"
        ).apply {
            setCategory("b2b")
            setCustomDimension(5, contentTypeCampaign(campaign.idAsInt))
            setPosition(1)
        }
    }

    /**
     * Sets only id and name; both callers add category, dimension and position afterwards.
     */
    private fun productFrom(id: String, name: String) =
        Product()
            .setId(id)
            .setName(name)

    private fun contentTypeCampaign(campaignId: Int) =
        AnalyticsParameter.ContentType.typeWith("recipe-campaign", campaignId.toString())
}
