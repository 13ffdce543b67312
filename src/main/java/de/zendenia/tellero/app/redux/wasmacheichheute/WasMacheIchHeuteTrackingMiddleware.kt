/*
 * Turns inspiration-screen actions into analytics events: card ad and brandbox clicks become
 * ecommerce clicks, reload and page actions become screen views, and the list action becomes a
 * batch of impressions. Each handled branch tracks first and then forwards the action to next, so
 * trackAi reads the store state before this action moves further down the chain. A screen context
 * that does not match WASKOCHEICHHEUTE counts as the baking list.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import com.google.android.gms.analytics.ecommerce.Product
import de.tellero.api.model.inspiration.CardAd
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteTrackingMiddleware.ListType.WBIH
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteTrackingMiddleware.ListType.WKIH
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.extensions.toProduct
import org.obratra.Store
import org.obratra.middleware

class WasMacheIchHeuteTrackingMiddleware(val trackingInteractor: TrackingInteractor) {

    /**
     * getPrefixedCampaignId joins these with the numeric campaign ID, so 42 on the cooking list
     * gives inspiration-campaign-wkih-42.
     */
    private val WKIH_CAMPAIGN_ID_PREFIX = "inspiration-campaign-wkih-"
    private val WBIH_CAMPAIGN_ID_PREFIX = "inspiration-campaign-wbih-"

    /**
     * Sends the five tracked action types to their handlers, and every other action goes straight
     * to next unchanged.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is WasMacheIchHeuteCardAdTrackClick -> trackCardAdClick(action, next)
            is WasMacheIchHeuteBrandTrackClick -> trackBrandClick(action, next)
            is WasMacheIchHeuteReloadTrackClick -> trackRefreshPi(action, next)
            is WasMacheIchHeuteTrackPi -> trackPi(action, next)
            is WasMacheIchHeuteTrackAi -> trackAi(store, action, next)
            else -> next(action)
        }
    }

    private fun trackCardAdClick(action: WasMacheIchHeuteCardAdTrackClick, next: (Any) -> Any) {
        // A click without a campaign ID is not tracked but is still forwarded.
        action.campaignId?.let { campaignId ->
            trackCardAdClick(action.cardAd, action.cardAdPos, campaignId, listTypeBy(action.screenContext))
        }
        next(action)
    }

    /**
     * Reports a product click, and because asProduct adds one, a cardAdPos of 2 is sent as
     * position 3.
     */
    private fun trackCardAdClick(cardAd: CardAd, cardAdPos: Int, campaignId: Int, listType: ListType) {
        trackingInteractor.track(
            AnalyticsAction.create("ecommerce", "send-data")
                .addProduct(cardAd.asProduct(cardAdPos, campaignId, listType))
                .productActionClick(if (listType == WKIH) "inspiration-wkih" else "inspiration-wbih")
                .asEvent()
        )
    }

    private fun trackBrandClick(action: WasMacheIchHeuteBrandTrackClick, next: (Any) -> Any) {
        val targetUrl = action.targetUrl
        val campaignId = action.campaignId
        // Building the product needs both the target URL and the campaign ID, so a click missing
        // either one is only forwarded.
        if (targetUrl != null && campaignId != null) {
            trackBrandClick(targetUrl, campaignId, action.adPos, listTypeBy(action.screenContext))
        }
        next(action)
    }

    private fun trackRefreshPi(action: WasMacheIchHeuteReloadTrackClick, next: (Any) -> Any) {
        trackingInteractor.track(
            AnalyticsScreenView.create(
                if (ScreenContext.WASKOCHEICHHEUTE.matches(action.screenContext)) PageId.WAS_KOCHE_ICH_HEUTE else PageId.WAS_BACKE_ICH_HEUTE
            ).also {
                Origin.from(
                    if (ScreenContext.WASKOCHEICHHEUTE.matches(action.screenContext)) "inspiration-wkih" else "inspiration-wbih",
                    "refresh"
                ).applyTo(it)
            }.asEvent()
        )
        next(action)
    }

    private fun trackPi(action: WasMacheIchHeuteTrackPi, next: (Any) -> Any) {
        val screenView = AnalyticsScreenView.create(
            if (ScreenContext.WASKOCHEICHHEUTE.matches(action.screenContext)) PageId.WAS_KOCHE_ICH_HEUTE else PageId.WAS_BACKE_ICH_HEUTE
        )
        // Unlike the reload view, this origin comes from the action itself.
        action.origin.applyTo(screenView)
        trackingInteractor.track(screenView.asEvent())

        next(action)
    }

    /**
     * Builds one ecommerce event that lists the shown items in display order: an optional logo or
     * brandbox ad, then the recipes, with the card ad inserted after the first adCardPos recipes.
     */
    private fun trackAi(
        store: Store<AppState>,
        action: WasMacheIchHeuteTrackAi,
        next: (Any) -> Any
    ) {

        val listType = listTypeBy(action.screenContext)
        val pageId = if (listType == WKIH) "inspiration-wkih" else "inspiration-wbih"
        val brandboxPageId = if (listType == WKIH) "brandbox-wkih" else "brandbox-wbih"

        val eventAction = AnalyticsAction.create("ecommerce", "send-data")
        val value =
            selectWasMacheIchHeuteResults(store.state, action.contentType).result
        val recipes = value?.recipes ?: listOf()
        // Ad-free users get no ad impressions, and when ads is null every display flag is false.
        val isAdfree = selectIsAdfree(store.state)
        val ads = value?.ads
        val displayBrandboxAd = !isAdfree && ads?.brandboxAd != null
        val displayLogoAd = !isAdfree && ads?.logoAd != null
        val displayCardAd = !isAdfree && ads?.cardAd != null
        val campaignId = value?.campaignId

        // One-based position for the next impression, raised after each one so that ads and
        // recipes share a single sequence.
        var pos = 1

        // Nothing is sent unless a card ad fits inside the recipe list with a campaign ID, or a
        // logo or brandbox ad is shown.
        if ((recipes.size > action.adCardPos && campaignId != null && displayCardAd) || displayBrandboxAd || displayLogoAd) {
            // A logo ad is preferred over a brandbox ad, so at most one of them is reported and
            // the recipes then start at 2.
            if (displayLogoAd) { /* show logo ad at pos 1 */
                eventAction.addImpression(
                    Product()
                        .setId(ads!!.logoAd!!.targetUrl)
                        .apply { if (campaignId != null) setCustomDimension(5, getPrefixedCampaignId(campaignId, listType)) }
                        .setPosition(1), brandboxPageId
                )
                pos = 2
            } else if (displayBrandboxAd) { /* show brandbox ad at pos 1 */
                eventAction.addImpression(
                    Product()
                        .setId(ads!!.brandboxAd!!.targetUrl)
                        .apply { if (campaignId != null) setCustomDimension(5, getPrefixedCampaignId(campaignId, listType)) }
                        .setPosition(1), brandboxPageId
                )
                pos = 2
            }

            // Recipes before the card ad, where minOf stops at the end of the list when adCardPos
            // exceeds the recipe count.
            for (i in (0 until minOf(action.adCardPos, recipes.size))) {
                recipes[i].toProduct().setPosition(pos)
                    .run { eventAction.addImpression(this, pageId) }
                pos++
            }

            // Passing pos - 1 makes asProduct, which adds one, report the current pos. For
            // example, with a logo ad and adCardPos 2 the order is logo 1, recipes 2 and 3, card
            // ad 4, and the rest from 5.
            if (displayCardAd && campaignId != null && ads?.cardAd != null) {
                eventAction.addImpression(
                    ads.cardAd!!.asProduct(pos - 1, campaignId, listType),
                    pageId
                )
                pos++
            }

            // The remaining recipes after the card slot; this range is empty when adCardPos is at
            // or past the end of the list.
            for (i in (action.adCardPos until recipes.size)) {
                recipes[i].toProduct().setPosition(pos)
                    .run { eventAction.addImpression(this, pageId) }
                pos++
            }

            trackingInteractor.track(eventAction.asEvent())
        }

        next(action)
    }

    private fun listTypeBy(screenContext: String): ListType {
        return if (ScreenContext.WASKOCHEICHHEUTE.matches(screenContext)) WKIH else WBIH
    }

    enum class ListType {
        WBIH, WKIH
    }

    /**
     * A brandbox click is sent as a b2b product whose ID is the target URL, with the prefixed
     * campaign ID in custom dimension 5 and the brandbox list name for the current list type.
     */
    private fun trackBrandClick(targetUrl: String, campaignId: Int, pos: Int, listType: ListType) {
        trackingInteractor.track(
            AnalyticsAction.create("ecommerce", "send-data")
                .addProduct(
                    Product()
                        .setCategory("b2b")
                        .setPosition(pos)
                        .setId(targetUrl)
                        .setCustomDimension(5, getPrefixedCampaignId(campaignId, listType))
                )
                .productActionClick(if (listType == WKIH) "brandbox-wkih" else "brandbox-wbih")
                .asEvent()
        )
    }

    private fun CardAd.asProduct(pos: Int, campaignId: Int, listType: ListType): Product =
        Product()
            .setId(targetUrl)
            .setPosition(pos + 1)
            .setCustomDimension(5, getPrefixedCampaignId(campaignId, listType))

    private fun getPrefixedCampaignId(campaignId: Int, listType: ListType) =
        (if (listType == WKIH) WKIH_CAMPAIGN_ID_PREFIX else WBIH_CAMPAIGN_ID_PREFIX) + campaignId.toString()
}
