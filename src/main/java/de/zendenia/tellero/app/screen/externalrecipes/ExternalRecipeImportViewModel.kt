/*
 * Drives the external recipe import screen. It maps the shared app state into a ViewState and
 * dispatches actions back to the store. mapViewState derives the error message, the login flag and
 * the import access from the import request status and the cookbook user result.
 * onViewStateChanged then starts a cookbook user load when that result is missing. The collection
 * id is read once from saved state and sent with each import request. The request status is reset
 * when the view model is cleared, unless it is still null or initial.
 */
package de.zendenia.tellero.app.screen.externalrecipes

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookUserState
import de.zendenia.tellero.app.redux.cookbook.CookbookUserStatus
import de.zendenia.tellero.app.redux.cookbook.IManageRecipeSnackBar
import de.zendenia.tellero.app.redux.cookbook.ManageRecipeSnackBarDelegate
import de.zendenia.tellero.app.redux.cookbook.selectCookbookUserState
import de.zendenia.tellero.app.redux.purchases.selectHasExternalRecipeImportAccess
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectExternalRecipeImportRequestStatus
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.compose.composables.navigation.getExternalRecipeUrlFromShareIntent
import org.obratra.TypedStore

class ExternalRecipeImportViewModel(
  public val store: TypedStore<AppState, Any>,
  public val savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, ExternalRecipeImportViewModel.ViewState>(
  store,
  savedStateHandle,
), IManageRecipeSnackBar by ManageRecipeSnackBarDelegate(store) {

  /**
   * Null when the navigation argument is absent; it is passed unchanged into every ViewState and
   * every import Start action.
   */
  private val collectionId: String? = savedStateHandle.get<String>(
    ExternalRecipeImportDestination.collectionIdArg.name,
  )

  val externalRecipeUrlFromShareIntent = savedStateHandle.getExternalRecipeUrlFromShareIntent()

  override fun mapViewState(state: AppState): ViewState {
    val requestStatus = state.selectExternalRecipeImportRequestStatus()
    val cookbookResult = state.selectCookbookUserState()
    // A null result leaves cookbookUserState null, so the trial flag below falls back to false.
    val cookbookUserState = cookbookResult.result as CookbookUserState?
    val isTrialAllowed = cookbookUserState?.isExternalRecipesTrialAllowed ?: false
    return ViewState(
      requestStatus = requestStatus,
      collectionId = collectionId,
      errorResourceStringId = getErrorResourceStringId(requestStatus),
      isUserLoggedIn = store.state.selectIsUserLoggedIn(),
      hasExternalRecipeImportAccess = state.selectHasExternalRecipeImportAccess() || isTrialAllowed,
      cookbookUserState = cookbookResult
    )
  }

  override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
    super.onViewStateChanged(viewState, isInitial)

    // Only logged-in users trigger a cookbook user load.
    if (viewState.isUserLoggedIn) {
      val cookbookUserState = viewState.cookbookUserState
      // A failed result is reloaded only on the initial emission, so later state changes do not
      // keep retrying it. A null or initial result triggers a load on any emission.
      if ((isInitial && cookbookUserState.isFailure) || cookbookUserState.isNullOrInit) {
        dispatch(CookbookUserStatus.Load)
      }
    }
  }

  override fun onCleared() {
    // Clears the import result held in the store so it does not carry over once this view model is
    // gone.
    networkRequestReset()
    super.onCleared()
  }

  fun importExternalRecipe(url: String) {
    dispatch(RecipeCreate.ExternalRecipeImport.Start(url, collectionId))
  }

  fun networkRequestReset() {
    // Returns early when no import has been requested, so no reset action is dispatched.
    if (viewState.value.requestStatus.isNullOrInit) return
    dispatch(RecipeCreate.ExternalRecipeImport.StatusReset)
  }

  fun onLoginClicked() {
    dispatch(UserLoginOpen(Origin.from("external_recipe_import")))
  }

  private fun getErrorResourceStringId(requestStatus: AsyncResult): Int? {
    // Statuses that are not failures give null, meaning there is no error to show.
    val error = (requestStatus as? AsyncResult.Failure)?.throwable ?: return null
    return when (error) {
      is RecipeCreate.ExternalRecipeImport.Failure.UnexpectedErrorException -> R.string.cookbook_external_recipes_error_unexpected_error
      is RecipeCreate.ExternalRecipeImport.Failure.NoRecipeFoundException -> R.string.cookbook_external_recipes_error_no_recipe
      is RecipeCreate.ExternalRecipeImport.Failure.NotSupportedException -> R.string.cookbook_external_recipes_error_not_supported
      else -> R.string.cookbook_external_recipes_error_unexpected_error
    }
  }

  /**
   * Snapshot rendered by the screen; cookbookUserState keeps the raw result so onViewStateChanged
   * can check for failure or initial state.
   */
  public data class ViewState(
    val requestStatus: AsyncResult,
    val collectionId: String?,
    val errorResourceStringId: Int?,
    val isUserLoggedIn: Boolean,
    val hasExternalRecipeImportAccess: Boolean,
    val cookbookUserState: AsyncResult,
  ) : CkViewState
}
