/*
 * Supplies the benefits screen's state, mapped from the app state into paywall info, and
 * dispatches tracking actions for the read-more click and the page impression. The origin is read
 * once from saved state under the destination's argument name.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerBenefitsCommunicationDialogPI
import de.zendenia.tellero.app.redux.shop.ClickPaywallReadMoreCtaTrack
import de.zendenia.tellero.app.screen.mealplanner.MealPlannerPaywallInfo

import org.obratra.TypedStore

class MealPlannerBenefitsViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, MealPlannerBenefitsViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Falls back to Origin.EMPTY when no origin argument was saved, so construction never fails on
     * a missing argument.
     */
    private val _origin =
        savedStateHandle.get<Origin>(key = MealPlannerBenefitsDestination.originArg.name)
            ?: Origin.EMPTY

    /**
     * Copy with a fixed search value for callers; trackPi sends the unmodified origin instead.
     */
    val origin = _origin.copy(search = "wochenplaner_vorteilskommunikation")

    override fun mapViewState(appState: AppState): ViewState {
        return ViewState(
            mealPlannerPaywallInfo = MealPlannerPaywallInfo.map(appState)
        )
    }

    fun trackReadMoreClick() {
        dispatch(ClickPaywallReadMoreCtaTrack())
    }

    fun trackPi() {
        dispatch(MealPlannerBenefitsCommunicationDialogPI(_origin))
    }

    data class ViewState(
        val mealPlannerPaywallInfo: MealPlannerPaywallInfo
    ): CkViewState
}
