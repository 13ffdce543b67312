/*
 * Reacts to successful purchases by deciding whether to open the PUR promo dialog. It also turns
 * the dialog's shop action into a shop opening tagged with a promotion origin. The decision reads
 * the last-shown date from the promo state. It then dispatches
 * PurPromoDialogSetLastShownTimestamp, which promoReducer turns into the current date.
 */
package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.navigation.PurPromoDialogOpen
import de.zendenia.tellero.app.redux.purchases.PurchasesSuccess
import de.zendenia.tellero.app.redux.shop.ShopOpen
import de.zendenia.tellero.app.service.hasActiveAdfreeEntitlement
import de.zendenia.tellero.app.util.extensions.isOneMonthAgo
import org.obratra.Store
import org.obratra.middleware

class PromoMiddleware(
    private val featureFlagInteractor: FeatureFlagInteractor
)
{

    /**
     * Any extra actions are dispatched before the triggering action is forwarded to next. Every
     * action is forwarded, whether it matched or not.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action)
        {
            is PurchasesSuccess -> showPurPromoDialog(store, action)
            is PurPromoDialogShopOpen -> openShop(store)
        }
        next(action)
    }


    private fun showPurPromoDialog(store: Store<AppState>, action: PurchasesSuccess)
    {
        if (featureFlagInteractor.isLegacyShopFlowEnabled())
        {

            // The dialog is not shown while the legacy shop flow is enabled


        }
        else
        {

            // First purchase only records the current date; later ones show the dialog at most once a month

            val lastShownDateSet = selectPromoDialogLastShownTimeStamp(store.state) != null
            // A null date means no purchase has been recorded yet. The date is only stored and no
            // dialog opens, so the first purchase never shows the dialog.
            if (!lastShownDateSet)
            {
                store.dispatch(PurPromoDialogSetLastShownTimestamp())
            }
            else if (isLastShownDateOneMonthAgo(store.state) && !hasActiveAdfreeEntitlement(action.purchaserInfo))
            {
                store.dispatch(PurPromoDialogOpen())
                // Storing a fresh date after opening starts the one-month wait again.
                store.dispatch(PurPromoDialogSetLastShownTimestamp())
            }

        }
    }

    private fun isLastShownDateOneMonthAgo(appState: AppState): Boolean
    {
        // A missing date counts as not a month ago.
        return selectPromoDialogLastShownTimeStamp(appState)?.isOneMonthAgo() ?: false
    }


    private fun openShop(store: Store<AppState>)
    {
       // This origin marks the promo dialog as the source of the shop visit.
       store.dispatch(ShopOpen(Origin.from("promotion-pur-dialog")))
    }


}
