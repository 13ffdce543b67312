/*
 * Groups the Plus promo banner and popup actions as parameterless objects under two sealed
 * interfaces, so handlers can match each group exhaustively.
 */
package de.tellero.feature.shop.redux.tracking

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.foundation.redux.CkAction

object PlusPromoTracking {

    sealed interface PlusPromoBanner : CkAction {

        data object CtaImpression : PlusPromoBanner

        data object CtaClick : PlusPromoBanner
    }

    sealed interface PlusPromoPopup : CkAction {
        /**
         * Of these actions, only the popup impression also sends an Adjust page event.
         */
        data object CtaImpression : PlusPromoPopup, AdjustTracking.Page {
            override val adjustData = AdjustTracking.Page.Data(AdjustEventToken.Page.PlusPromoDialog)
        }
        data object ShopCtaClick : PlusPromoPopup
    }
}
