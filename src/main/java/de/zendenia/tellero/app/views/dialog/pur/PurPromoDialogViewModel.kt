/*
 * Backs the promo dialog. The two button handlers finish the screen with result codes, and the
 * dialog's onDismiss reads these codes to decide whether to call trackDismiss. Store actions are
 * dispatched directly from here.
 */
package de.zendenia.tellero.app.views.dialog.pur

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.promo.PurPromoDialogDismissed
import de.zendenia.tellero.app.redux.promo.PurPromoDialogShopOpen
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.screen.common.viewdata.RESULT_CODE_SKIP_DISMISS_TRACKING
import de.zendenia.tellero.app.screen.common.viewdata.RESULT_CODE_TRIGGER_DISMISS_TRACKING
import org.obratra.Store

class PurPromoDialogViewModel(
    private val store: Store<AppState>
) : ReduxViewModel<PurPromoDialogState>(store) {

    override fun mapViewState(appState: AppState): PurPromoDialogState =
        PurPromoDialogState()

    fun clickTrialButton() {
        store.dispatch(PurPromoDialogShopOpen())
        // The skip code stops onDismiss from also dispatching a dismiss action after the shop
        // action.
        finishScreen(RESULT_CODE_SKIP_DISMISS_TRACKING)
    }

    fun clickNotNow() {
        finishScreen(RESULT_CODE_TRIGGER_DISMISS_TRACKING)
    }

    fun trackDismiss() {
        store.dispatch(PurPromoDialogDismissed())
    }
}
