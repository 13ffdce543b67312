/*
 * Maps the app-wide state to a view state for the nutrition form and turns user actions into store
 * dispatches. mapViewState builds every field from selectors on AppState, and each of the three
 * handlers dispatches exactly one action. None of them changes state directly.
 */
package de.zendenia.tellero.app.screen.settings.user

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.settings.SearchRespectNutritionSet
import de.zendenia.tellero.app.redux.settings.selectShouldSearchRespectNutrition
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.UserNutritionFormSave
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUpdatingNutritionType
import de.zendenia.tellero.app.redux.user.selectUserLoginState
import de.zendenia.tellero.app.redux.user.selectUserValue

import org.obratra.TypedStore

class UserNutritionFormViewModel(
  store: TypedStore<AppState, Any>,
  savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, UserNutritionFormViewModel.ViewState>(store, savedStateHandle) {

  class ViewState(
    val userNutritionType: NutritionType,
    val updatingNutritionType: NutritionType?,
    val isLoggedIn: Boolean,
    val isLoginLoading: Boolean,
    val shouldSearchRespectNutrition: Boolean,
  ) : CkViewState

  override fun mapViewState(appState: AppState): ViewState {
    // Safe calls make this null when the user value, its form of nutrition, or that form's id is
    // missing.
    val formOfNutrition = appState.selectUserValue()?.formOfNutrition?.id
    return ViewState(
      // Unknown or missing nutrition form is shown as EVERYTHING
      userNutritionType = if (formOfNutrition == NutritionType.UNKNOWN || formOfNutrition == null) {
        NutritionType.EVERYTHING
      } else formOfNutrition,
      updatingNutritionType = appState.selectUpdatingNutritionType(),
      isLoggedIn = appState.selectIsUserLoggedIn(),
      isLoginLoading = appState.selectUserLoginState().isLoading,
      shouldSearchRespectNutrition = appState.selectShouldSearchRespectNutrition()
    )
  }

  fun onSaveNutritionForm(type: NutritionType) {
    // The previous value sent with the new type is the displayed one, so a stored UNKNOWN or null
    // arrives here as EVERYTHING.
    dispatch(UserNutritionFormSave(type, viewState.value.userNutritionType))
  }

  fun onLogin() {
    dispatch(UserLoginOpen())
  }

  /**
   * The view state's shouldSearchRespectNutrition is read back from the store by mapViewState, not
   * set here.
   */
  fun onSetSearchRespectNutrition(isChecked: Boolean) {
    dispatch(SearchRespectNutritionSet(isChecked))
  }
}
