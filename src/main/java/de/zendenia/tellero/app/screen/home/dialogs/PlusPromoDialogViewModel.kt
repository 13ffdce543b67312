/*
 * Maps the app state's Plus sale configuration to the dialog's view state and turns user
 * interactions into dispatched tracking actions. Creating an instance already dispatches
 * PlusPromoDialogDismissed, stamped with the current time, before any UI observes the state.
 */
package de.zendenia.tellero.app.screen.home.dialogs

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import de.tellero.feature.shop.model.PlusSalePromoDialogConfiguration
import de.tellero.feature.shop.redux.tracking.PlusPromoTracking
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.shop.PlusPromoDialogDismissed
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import java.util.Date
import javax.inject.Inject
import org.obratra.TypedStore

@HiltViewModel
class PlusPromoDialogViewModel @Inject constructor(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, PlusPromoDialogViewModel.ViewState>(store, savedStateHandle) {

    init {
        // Date().time is milliseconds since the epoch; this runs once per view model instance.
        dispatch(PlusPromoDialogDismissed(Date().time))
    }

    /**
     * Recomputed from each app state; only the active discount and the promo dialog configuration
     * reach the UI.
     */
    override fun mapViewState(appState: AppState) =
        selectPlusSaleConfiguration(appState).let { config ->
            ViewState(config.activeDiscountPercentage, config.promoDialog)
        }

    fun trackPI() {
        dispatch(PlusPromoTracking.PlusPromoPopup.CtaImpression)
    }

    fun trackShopClick() {
        dispatch(PlusPromoTracking.PlusPromoPopup.ShopCtaClick)
    }

    fun trackLandingPageClick() {
        dispatch(PlusPromoTracking.PlusPromoPopup.ShopCtaClick)
    }

    class ViewState(
        val discountPercentage: Int?,
        val config: PlusSalePromoDialogConfiguration?
    ) : CkViewState
}
