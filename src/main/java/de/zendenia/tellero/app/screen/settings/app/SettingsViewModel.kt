/*
 * Backs the app settings screen. mapViewState turns the shared app state into a ViewState of
 * toggles, the serving size and its update status. Each public method turns a user choice into a
 * store action and changes no state itself, so the screen's values come only from the store.
 * Creating the view model dispatches a check on the recipe-of-the-day setting. The permission
 * snackbar carries a callback that dispatches a further action only when its button is tapped.
 */
package de.zendenia.tellero.app.screen.settings.app

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.widget.redux.WidgetAction
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.navigation.AndroidAppSettingsOpen
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTracking
import de.zendenia.tellero.app.redux.purchases.selectHasMealPlanAccess
import de.zendenia.tellero.app.redux.settings.CheckIfRecipeOfTheDayResetNecessary
import de.zendenia.tellero.app.redux.settings.NotifyRecipeOfTheDaySet
import de.zendenia.tellero.app.redux.settings.selectIsNotifyRecipeOfTheDay
import de.zendenia.tellero.app.redux.user.PersonalizedSearchSave
import de.zendenia.tellero.app.redux.user.UserCustomServingsActiveSave
import de.zendenia.tellero.app.redux.user.UserCustomServingsSizeSave
import de.zendenia.tellero.app.redux.user.selectCustomServingSize
import de.zendenia.tellero.app.redux.user.selectIsCustomServingsActive
import de.zendenia.tellero.app.redux.user.selectIsPersonalizedSearchActive
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectServingUpdateStatus
import org.obratra.TypedStore

class SettingsViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, SettingsViewModel.ViewState>(store, savedStateHandle) {

    init {
        // This is dispatched once for each instance, when the view model is created, before any
        // user input reaches it.
        dispatch(CheckIfRecipeOfTheDayResetNecessary())
    }

    override fun mapViewState(appState: AppState): ViewState {
        val isLoggedIn = selectIsUserLoggedIn(appState)
        // The serving size is shown only to logged-in users with meal-plan access. A logged-in
        // user without access gets false, and a logged-out user gets false whatever their access.
        val shouldShowServingsSize = isLoggedIn && selectHasMealPlanAccess(appState)
        return ViewState(
            isUserLoggedIn = isLoggedIn,
            isNotifyRecipeOfTheDay = selectIsNotifyRecipeOfTheDay(appState),
            isCustomServingsActive = selectIsCustomServingsActive(appState),
            isPersonalizedSearch = selectIsPersonalizedSearchActive(appState) ?: false,
            shouldShowServingsSize = shouldShowServingsSize,
            servingsSize = selectCustomServingSize(appState),
            servingsSizeUpdateStatus = selectServingUpdateStatus(appState)
        )
    }

    /**
     * These are the values the screen renders. servingsSizeUpdateStatus is a star-projected
     * AsyncResult, so its payload type is not known in this class.
     */
    data class ViewState(
        val isUserLoggedIn: Boolean,
        val isNotifyRecipeOfTheDay: Boolean,
        val isCustomServingsActive: Boolean,
        val isPersonalizedSearch: Boolean,
        val shouldShowServingsSize: Boolean,
        val servingsSize: Float,
        val servingsSizeUpdateStatus: AsyncResult<*>
    ) : CkViewState

    fun notifyRecipeOfTheDaySet(newValue: Boolean) {
        dispatch(NotifyRecipeOfTheDaySet(newValue))
    }

    fun customServingsSettingsSet(isCustomServingsActive: Boolean) {
        dispatch(UserCustomServingsActiveSave(isCustomServingsActive))
    }

    fun changeServings(servings: Float) {
        // The value goes to the store unchanged. No range or sign check happens here.
        dispatch(UserCustomServingsSizeSave(servings))
    }

    fun onNotificationPermissionGranted() {
        // This dispatches the same action as notifyRecipeOfTheDaySet(true), once the notification
        // permission has been granted.
        dispatch(NotifyRecipeOfTheDaySet(true))
    }

    fun showNotificationPermissionRequestNotPossible() {
        // Builds a warning snackbar whose action button dispatches AndroidAppSettingsOpen. The
        // lambda runs only when that button is tapped, not when the snackbar is shown.
        val snackbarModel = CkSnackbarDisplayModel.StringResource(
            R.string.settings_notification_permission_denied,
            CkSnackbarDisplayModel.Category.Warning,
            CkSnackbarDisplayModel.Action(R.string.settings_notification) {
                dispatch(AndroidAppSettingsOpen())
            }
        )
        dispatch(ShowSnackbar(snackbarModel))
    }

    fun showWidgetAlreadyPinnedSnackbar() {
        // The widget feature's action handles this snackbar, instead of one being built here.
        dispatch(WidgetAction.OnAlreadyPinned)
    }

    fun personalizedSearchSet(isActive: Boolean) {
        dispatch(PersonalizedSearchSave(isActive))
    }

    fun trackPI() {
        // Tracking goes through the store as an action, like every other call in this class.
        dispatch(ProfileTracking.Settings.PI)
    }
}
