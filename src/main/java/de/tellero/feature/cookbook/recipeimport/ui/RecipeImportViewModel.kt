/*
 * Turns app state from the store into the recipe-import screen state and turns user actions into
 * store actions. The collection id, the URL argument and the shared text are read from the saved
 * state once, when the view model is built. mapViewState then joins them with selector results
 * each time the app state changes. onViewStateChanged loads the cookbook user status when it is
 * missing. Every tracking action carries origin and is sent next to its import action. onCleared
 * resets any request status that is not null or init.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle
import de.tellero.feature.cookbook.R
import de.tellero.feature.cookbook.delegates.ManageRecipeSnackBarDelegate
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.feature.cookbook.recipeimport.adapter.RecipeImportDispatcherAdapter
import de.tellero.feature.cookbook.recipeimport.adapter.RecipeImportSelectorAdapter
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImport
import de.tellero.feature.cookbook.recipeimport.redux.selectRecipeImportRequestStatus
import de.tellero.feature.cookbook.recipeimport.redux.selectRecipeImportWelcomeMomentShown
import de.tellero.feature.cookbook.recipeimport.redux.tracking.RecipeImportTracking
import de.tellero.feature.cookbook.redux.CookbookUserState
import de.tellero.feature.cookbook.redux.CookbookUserStatus
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.navigation.extensions.getDeeplink
import de.tellero.foundation.navigation.extensions.getStringExtraFromShareIntent
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import org.obratra.TypedStore

class RecipeImportViewModel(
  private val store: TypedStore<CkAppState, Any>,
  savedStateHandle: SavedStateHandle,
  private val dispatcher: RecipeImportDispatcherAdapter,
  private val selector: RecipeImportSelectorAdapter,
) : CkViewModel<CkAppState, RecipeImportViewModel.ViewState>(store, savedStateHandle) {

  /**
   * The delegate gets the store's dispatch, so its snackbar actions go to the same store this view
   * model uses.
   */
  private val manageRecipeSnackBarDelegate = ManageRecipeSnackBarDelegate(store.dispatch)

  private val collectionId: String? = savedStateHandle[RecipeImportDestination.collectionIdArg.name]
  private val deeplinkUrlParam: String? = savedStateHandle[RecipeImportDestination.urlArg.name]
  private val recipeImportUrlFromShareIntent: String? = savedStateHandle.getStringExtraFromShareIntent()
  /**
   * Set once at construction: "deeplink" if the handle has a deeplink, else "external_share" if
   * share text is present, else a fixed fallback string.
   */
  private val origin = savedStateHandle.getDeeplink()?.let { "deeplink" } ?: savedStateHandle.getStringExtraFromShareIntent()?.let { "external_share" } ?: "<ORIGIN_VALUE_REPLACE_IN_CLIENT>"

  override fun mapViewState(appState: CkAppState): RecipeImportViewModel.ViewState {
    val requestStatus: AsyncResult<*> = appState.selectRecipeImportRequestStatus()

    val introScreen: IntroScreen

    val cookbookUserStateValue = selector.cookbookUserState(appState)

    // The nullable cast lets a result with no value give null, so hasTrialAccess becomes false.
    val cookbookUserState = cookbookUserStateValue.result as CookbookUserState?

    val hasTrialAccess = cookbookUserState?.externalRecipesTrial?.isAllowed == true

    val isUserLoggedIn: Boolean = selector.isUserLoggedIn(appState)
    val hasImportAccessOrTrial: Boolean = selector.hasRecipeImportAccess(appState) || hasTrialAccess
    val hasPlusSubscription: Boolean = selector.hasPlusSubscription(store.state)
    val recipeImportWelcomeMomentShownToUser: Boolean = appState.selectRecipeImportWelcomeMomentShown()

    // Example: with trial access, logged in, a plus subscription and the welcome not yet shown,
    // the result is Welcome. Once it has been shown the result is None. Without access or trial,
    // or when logged out, the result is Paywall.
    introScreen = if (hasImportAccessOrTrial) {
      if (isUserLoggedIn) {
        if (hasPlusSubscription && recipeImportWelcomeMomentShownToUser.not()) {
          IntroScreen.Welcome
        } else {
          IntroScreen.None
        }
      } else {
        IntroScreen.Paywall
      }
    } else {
      IntroScreen.Paywall
    }

    // The URL argument wins over the shared text. When neither is present the field is an empty
    // string.
    return ViewState(
      urlFromDeeplink = deeplinkUrlParam
        ?: recipeImportUrlFromShareIntent
        ?: "",
      requestStatus = requestStatus,
      collectionId = collectionId,
      errorResourceStringId = requestStatus.getErrorResourceStringId(),
      isUserLoggedIn = isUserLoggedIn,
      cookbookUserState = cookbookUserStateValue,
      introScreen = introScreen,
    )
  }

  override fun onViewStateChanged(viewState: ViewState, isFirstRendered: Boolean) {
    super.onViewStateChanged(viewState, isFirstRendered)
    if (viewState.isUserLoggedIn) {
      val cookbookUserState = viewState.cookbookUserState
      // Because && binds tighter than ||, Load is sent on any logged-in render while the state is
      // null or init. After a failure it is sent only on the first render.
      if (isFirstRendered && cookbookUserState.isFailure || cookbookUserState.isNullOrInit) {
        dispatch(CookbookUserStatus.Load)
      }
    }
  }

  override fun onCleared() {
    networkRequestReset()
    super.onCleared()
  }

  fun trackPI(hasPaywall: Boolean, hasWelcomeMoment: Boolean) {
    dispatch(RecipeImportTracking.PI(origin, hasPaywall, hasWelcomeMoment))
  }

  fun trackCancelRecipeImport() {
    dispatch(RecipeImportTracking.Import.Cancel(origin))
  }

  /**
   * The init tracking action is sent before Start, so the event comes before the request in the
   * store.
   */
  fun importRecipe(url: String) {
    dispatch(RecipeImportTracking.Import.Init(origin))
    dispatch(RecipeImport.Start(url, collectionId, origin))
  }

  /**
   * Marking the welcome as shown makes the next mapViewState choose None instead of Welcome for
   * subscribers.
   */
  fun onOpenRecipeImport() {
    dispatch(RecipeImportTracking.WelcomeMomentCta(origin))
    dispatch(RecipeImport.SetWelcomeMomentShown(true))
  }

  fun networkRequestReset() {
    // Sends no reset when the status is null or init, so calling this from onCleared sends nothing
    // if no request was made.
    if (viewState.value.requestStatus.isNullOrInit) {
      return
    }
    dispatch(RecipeImport.StatusReset)
  }

  fun onLoginClicked() {
    dispatcher.openUserLogin()
  }

  fun showManageRecipeSnackBar(
    collectionId: String?,
    saveInCollectionResult: SaveInCollectionResult,
    onManageRecipe: () -> Unit,
  ) {
    manageRecipeSnackBarDelegate.showManageRecipeSnackBar(
      collectionId,
      saveInCollectionResult,
      onManageRecipe,
    )
  }

  // Only failed requests carrying a throwable map to an error message.
  private fun AsyncResult<*>.getErrorResourceStringId(): Int? {
    // Results that are not failures give null here. Exception types that are not listed share the
    // unexpected-error message.
    val throwable = (this as? AsyncResult.Failure<*>)?.throwable ?: return null
    return when (throwable) {
      is RecipeImport.Failure.UnexpectedErrorException -> R.string.cookbook_recipe_import_error_unexpected_error
      is RecipeImport.Failure.NoRecipeFoundException -> R.string.cookbook_recipe_import_error_no_recipe
      is RecipeImport.Failure.NotSupportedException -> R.string.cookbook_recipe_import_error_not_supported
      else -> R.string.cookbook_recipe_import_error_unexpected_error
    }
  }

  companion object

  /**
   * Immutable tells Compose that instances do not change after they are built. urlFromDeeplink
   * also holds a URL taken from share text.
   */
  @Immutable
  data class ViewState(
    val urlFromDeeplink: String,
    val requestStatus: AsyncResult<*>,
    val collectionId: String?,
    @StringRes val errorResourceStringId: Int?,
    val isUserLoggedIn: Boolean,
    val cookbookUserState: AsyncResult<*>,
    val introScreen: IntroScreen,
  ) : CkViewState
}
