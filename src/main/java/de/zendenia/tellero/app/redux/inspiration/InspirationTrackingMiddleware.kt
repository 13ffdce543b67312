/*
 * Turns inspiration list actions passing through the store into analytics events without changing
 * or stopping them. The middleware matches four action types, hands each to a private tracker, and
 * then passes the action on. Each tracker derives a list type from the action's screen context
 * string. That list type selects the page id, the list and action labels, and the prefix put on
 * campaign ids in custom dimensions 5 and 6. Screen views also read store state to learn whether
 * the user is ad-free and which campaign belongs to each recipe.
 */
package de.zendenia.tellero.app.redux.inspiration

import com.google.android.gms.analytics.ecommerce.Product
import de.zendenia.tellero.app.model.inspiration.Inspiration
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.tracking.ScreenContext
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.extensions.toProduct
import org.obratra.TypedStore
import org.obratra.middleware

/** Handles every user interaction with an inspiration list, everything that is regarding the card-ads */
class InspirationTrackingMiddleware(val trackingInteractor: TrackingInteractor) {

    /** Listen to every Inspiration Action and decide according to the type */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is InspirationCardAdTrackClick -> trackCardAdClick(action)
            is InspirationBrandTrackClick -> trackBrandClick(action)
            is InspirationReloadTrackClick -> trackRefreshPi(action)
            is InspirationTrackPi -> trackPI(store, action)
        }
        // Runs for every action, matched or not, so tracking never swallows an action; because it
        // runs before passing the action on, store.state in trackPI is the state before this
        // action is handled.
        next(action)
    }

    private fun trackCardAdClick(action: InspirationCardAdTrackClick) {
        action.apply {
            // Without a campaign id no card ad click is sent at all.
            action.campaignId?.also { campaignId ->
                trackCardAdClick(
                    cardAd = cardAd,
                    cardAdPos = cardAdPos,
                    campaignId = campaignId.toInt(),
                    listType = listTypeBy(screenContext)
                )
            }
        }
    }

    /**
     * The product action list label follows the list type: WKIH gives "inspiration-wkih", anything
     * else "inspiration-wbih", the same labels trackPI uses for card ad impressions.
     */
    private fun trackCardAdClick(cardAd: Inspiration.Ads.CardAd, cardAdPos: Int, campaignId: Int, listType: ListType) {
        trackingInteractor.track(
            AnalyticsAction.create("teaser-click", "send-data")
                .addProduct(cardAd.asProduct(cardAdPos, campaignId, listType))
                .productActionClick(
                    when (listType == ListType.WKIH) {
                        true -> "inspiration-wkih"
                        false -> "inspiration-wbih"
                    }
                )
                .asEvent()
        )
    }

    private fun trackBrandClick(action: InspirationBrandTrackClick) {
        action.apply {
            // Both the target url and the campaign id must be present; if either is null, no brand
            // click is sent.
            action.targetUrl?.also { targetUrl ->
                action.campaignId?.also { campaignID ->
                    trackBrandClick(
                        targetUrl = targetUrl,
                        campaignID = campaignID.toInt(),
                        pos = adPos,
                        listType = listTypeBy(action.screenContext)
                    )
                }
            }
        }
    }

    /**
     * The refresh event is always sent; only custom dimension 6 depends on the action carrying a
     * campaign id.
     */
    private fun trackRefreshPi(action: InspirationReloadTrackClick) {
        val listType = listTypeBy(action.screenContext)
        AnalyticsAction.create("refresh", action.analyticsAction)
            .apply {
                action.campaignId?.also { customDimension(6, prefixedCampaignId(it.toInt(), listType)) }
            }
            .asEvent()
            .also { event -> trackingInteractor.track(event) }
    }

    /**
     * main tracking method for all inspiration types.
     */
    private fun trackPI(store: TypedStore<AppState, Any>, action: InspirationTrackPi) {
        // The list type drives the page id: WKIH gives WAS_KOCHE_ICH_HEUTE, WBIH gives
        // WAS_BACKE_ICH_HEUTE.
        val listType = listTypeBy(action.screenContext)
        val screenView = AnalyticsScreenView
            .createWith(
                when (listType == ListType.WKIH) {
                    true -> TrackingEvent.PageId.WAS_KOCHE_ICH_HEUTE
                    false -> TrackingEvent.PageId.WAS_BACKE_ICH_HEUTE
                },
                action.origin
            )
            .apply {
                // campaign ids are prefixed per list type (WKIH / WBIH)
                action.inspiration.campaignId?.also { customDimension(6, prefixedCampaignId(it, listType)) }
            }

        // events for product impressions
        val productType = if (listType == ListType.WKIH)
            "inspiration-wkih"
        else
            "inspiration-wbih"

        val productListImpressions = if (listType == ListType.WKIH)
            "brandbox-wkih"
        else
            "brandbox-wbih"

        // Impressions

        action.inspiration.let { inspiration ->
            val recipes = inspiration.recipes
            // For ad-free users all three active flags below are false, so the block that adds
            // impressions is skipped and the screen view is sent without any impressions, recipes
            // included.
            val showAds = !store.state.selectIsAdfree()
            val ads = inspiration.ads
            val cardAd = ads?.cardAd
            val brandboxActive = showAds && ads?.brandboxAd != null
            val brandlogoActive = showAds && ads?.logoAd != null
            val cardAdActive = showAds && cardAd != null
            // Shared position counter for recipe and card ad impressions, starting at 1. For
            // example, with adCardPos 2, four recipes and an active card ad, the recipes get 1 and
            // 2, the card ad 3, and the rest 4 and 5.
            var pos = 1
            inspiration.campaignId?.also { campaignId ->
                if (recipes.size > action.adCardPos && (cardAdActive || brandboxActive || brandlogoActive)) {

                    // Only one brand impression is added: the logo ad's target url is preferred
                    // over the brandbox's, and it sits in the brandbox list at BRAND_LOGO_POS,
                    // separate from the recipe numbering.
                    if (brandlogoActive || brandboxActive) {
                        (ads?.logoAd?.targetUrl ?: ads?.brandboxAd?.targetUrl)?.also { targetUrl ->
                            screenView.addImpression(
                                Product()
                                    .setId(targetUrl)
                                    .setCustomDimension(5, prefixedCampaignId(campaignId, listType))
                                    .setPosition(BRAND_LOGO_POS),
                                productListImpressions
                            )
                        }
                    }

                    // This local overload wraps the imported toProduct and adds a per-recipe
                    // campaign id looked up in store state, which may differ from the
                    // inspiration's campaign id.
                    fun RecipeBase.toProduct(position: Int): Product {
                        val campaignId = store.state.selectActiveCampaignIdForRecipe(this.id)
                        return this.toProduct(campaignId).setPosition(position)
                    }

                    // The size check above guarantees adCardPos is below recipes.size, so this
                    // range stays within bounds.
                    recipes.subList(0, action.adCardPos).forEach {
                        screenView.addImpression(it.toProduct(pos++), productType)
                    }

                    // add card ad
                    if (cardAdActive && cardAd != null) {
                        screenView.addImpression(cardAd.asProduct(pos++, campaignId, listType), productType)
                    }

                    // Recipes from adCardPos onward continue the numbering after the card ad, or
                    // directly after the earlier recipes when no card ad is shown.
                    recipes.subList(action.adCardPos, recipes.size).forEach {
                        screenView.addImpression(it.toProduct(pos++), productType)
                    }
                }
            }
        }

        // Send the view event
        trackingInteractor.track(
            screenView.asEvent()
        )
    }

    /**
     * Only an exact match with the WASKOCHEICHHEUTE tracking name yields WKIH; every other string,
     * including an unknown context, falls back to WBIH.
     */
    private fun listTypeBy(screenContext: String): ListType {
        return when (ScreenContext.WASKOCHEICHHEUTE.trackingName() == screenContext) {
            true -> ListType.WKIH
            false -> ListType.WBIH
        }
    }

    private fun trackBrandClick(targetUrl: String, campaignID: Int, pos: Int, listType: ListType) {

        // The same label serves as the event action and as the product action list of the click.
        val ecoAction = if (listType == ListType.WKIH) {
            "brandbox-wkih"
        } else {
            "brandbox-wbih"
        }

        AnalyticsAction
            .create("teaser-click", ecoAction)
            .addProduct(
                Product()
                    .setName(
                        when (pos == BRAND_LOGO_POS) {
                            // The name is chosen by position: pos equal to BRAND_LOGO_POS (1)
                            // gives "brandlogo", and any other value gives "brandbox".
                            true -> "brandlogo"
                            false -> "brandbox"
                        }
                    )
                    .setCategory("b2b")
                    .setPosition(pos)
                    .setId(targetUrl)
                    .setCustomDimension(5, prefixedCampaignId(campaignID, listType))
            )
            .customDimension(6, prefixedCampaignId(campaignID, listType))
            .productActionClick(ecoAction)
            .asEvent()
            .also { event ->
                trackingInteractor.track(event)
            }
    }

    /**
     * Card ad products carry only id, position and custom dimension 5, with no name or category,
     * unlike the brand product built in trackBrandClick.
     */
    private fun Inspiration.Ads.CardAd.asProduct(adPos: Int, campaignID: Int, listType: ListType): Product {
        return Product()
            .setId(targetUrl)
            .setPosition(adPos)
            .setCustomDimension(5, prefixedCampaignId(campaignID, listType))
    }

    companion object {
        const val BRAND_LOGO_POS = 1
        const val BRAND_BOX_POS = 2

        private const val WKIH_CAMPAIGN_ID_PREFIX = "inspiration-campaign-wkih-"
        /** see [prefixedCampaignId] */
        private const val WBIH_CAMPAIGN_ID_PREFIX = "inspiration-campaign-wbih-"

        /** Prefixes the campaign id according to the list type */
        private fun prefixedCampaignId(campaignId: Int, listType: ListType): String {
            // For example, campaign id 42 on a WKIH list yields "inspiration-campaign-wkih-42",
            // and on a WBIH list "inspiration-campaign-wbih-42".
            return when (listType == ListType.WKIH) {
                true -> WKIH_CAMPAIGN_ID_PREFIX
                false -> WBIH_CAMPAIGN_ID_PREFIX
            } + campaignId
        }
    }

    /**
     * WKIH is produced only by listTypeBy when the screen context matches; WBIH is the fallback
     * for every other context.
     */
    enum class ListType {
        WBIH,
        WKIH
    }
}
