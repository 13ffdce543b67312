/*
 * Builds the benefits screen's state by mapping the app state through the selector to its paywall
 * info. Calling trackPi dispatches the benefits page-impression tracking action. The origin
 * argument is read once, at construction.
 */
package de.tellero.feature.mealplanner.ui.screen.benefits

import androidx.lifecycle.SavedStateHandle
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTracking
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallInfo
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import org.obratra.TypedStore

class MealPlannerBenefitsViewModel(
  store: TypedStore<CkAppState, Any>,
  savedStateHandle: SavedStateHandle,
  private val selector: MealPlannerSelectorAdapter
) : CkViewModel<CkAppState, MealPlannerBenefitsViewModel.ViewState>(store, savedStateHandle) {

  /**
   * The !! throws during construction if origin is missing.
   * MealPlannerBenefitsDestination.navigate always puts one in the route.
   */
  val origin: String = savedStateHandle.get<String>(MealPlannerBenefitsDestination.originArg.name)!!

  /**
   * The view state depends only on the app state; origin plays no part in it.
   */
  override fun mapViewState(appState: CkAppState) = ViewState(
    mealPlannerPaywallInfo = selector.paywallInfo(appState)
  )

  fun trackPi() {
    dispatch(MealPlannerTracking.BenefitsCommunicationDialogAgfPI)
  }

  data class ViewState(
    val mealPlannerPaywallInfo: MealPlannerPaywallInfo
  ) : CkViewState
}
