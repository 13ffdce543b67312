/*
 * Declares the redux actions for Plus landing page analytics: a call-to-action click, a
 * call-to-action list impression and a page impression. Each pairs generated CTS event values with
 * a free-form variant string. The page impression also implements AgfPI and AdjustTracking.Page,
 * so one dispatched action carries the AGF data and the Adjust page token as well.
 */
package de.tellero.feature.shop.redux.tracking

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking
import de.tellero.foundation.redux.CkAction

object PlusLandingPageTracking {

    /**
     * Reports a single clicked item, with index giving its position among the calls to action.
     */
    data class CtaClick(
        val screenName: CtsPlusLandingpageTracking.CallToActionPlusLandingpageSelectItemScreenName,
        val index: Int,
        val variant: String,
        val itemName: CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName,
        val contentId: CtsPlusLandingpageTracking.CallToActionPlusLandingpageSelectItemContentId,
    ) : CkAction

    /**
     * One impression lists every item name shown together, unlike CtaClick, which names one item.
     */
    data class CtaImpression(
        val screenName: CtsPlusLandingpageTracking.CallToActionPlusLandingpageViewItemListScreenName,
        val contentId: CtsPlusLandingpageTracking.CallToActionPlusLandingpageViewItemListContentId,
        val variant: String,
        val itemNames: List<CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName>,
    ) : CkAction

    data class PI(
        val screenName: CtsPlusLandingpageTracking.ScreenViewScreenName,
        val contentId: CtsPlusLandingpageTracking.ScreenViewContentId,
        val variant: String,
    ) : CkAction, AgfPI, AdjustTracking.Page {
        /**
         * These values are fixed, so every PI instance reports the same asset and section whatever
         * its screenName or variant.
         */
        override val agfData = AgfPI.Data(
            assetId = "ckandroid_pluslandingpage",
            section = "plus_landingpage"
        )
        override val adjustData = AdjustTracking.Page.Data(AdjustEventToken.Page.PlusLandingpage)
    }
}
