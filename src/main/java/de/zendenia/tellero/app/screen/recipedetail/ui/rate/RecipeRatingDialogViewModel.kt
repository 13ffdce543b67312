/*
 * Maps the app store's state to the dialog's view state and dispatches store actions for loading,
 * posting and login. The recipe id and isPlus flag come from navigation arguments in the
 * SavedStateHandle. On each view state change, a logged-in user's vote is fetched while it is
 * still Init, and on the initial state also when it previously failed. postVote and onLogin only
 * dispatch actions; their effects come back through mapViewState.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.rate

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.vote.Vote
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.RecipeRateGet
import de.zendenia.tellero.app.redux.recipe.RecipeRatePost
import de.zendenia.tellero.app.redux.recipe.selectVoteByRecipeId
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn

import org.obratra.TypedStore

class RecipeRatingDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, RecipeRatingDialogViewModel.ViewState>(
    store,
    savedStateHandle,
) {
    /**
     * The !! throws if the argument is absent, so the dialog has to be opened through
     * RecipeRatingDialogDestination.navigate.
     */
    private val recipeId: String =
        savedStateHandle.get<String>(RecipeRatingDialogDestination.recipeIdArg.name)!!
    private val isPlus: Boolean =
        savedStateHandle.get<Boolean>(RecipeRatingDialogDestination.isPlusArg.name)!!

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)

        // A failed vote is retried only for the first state emitted, so a fetch that fails again
        // does not trigger another fetch.
        if (isInitial && viewState.isUserLoggedIn) {
            if (viewState.vote is AsyncResult.Failure<*>) {
                dispatch(RecipeRateGet(recipeId))
            }
        }

        // Runs on every change, so logging in while the dialog is open also starts the fetch; once
        // the vote leaves Init, no further fetch is dispatched here.
        if (viewState.isUserLoggedIn && viewState.vote is AsyncResult.Init<*>) {
            dispatch(RecipeRateGet(recipeId))
        }
    }

    /**
     * A recipe with no vote entry in the store maps to Init, which makes the fetch condition in
     * onViewStateChanged fire.
     */
    override fun mapViewState(appState: AppState): ViewState =
        ViewState(
            isUserLoggedIn = appState.selectIsUserLoggedIn(),
            vote = appState.selectVoteByRecipeId(recipeId = recipeId)
                ?: AsyncResult.Init(),
        )

    data class ViewState(
        val isUserLoggedIn: Boolean,
        val vote: AsyncResult<Vote?>,
    ) : CkViewState

    /**
     * Wraps the raw rating into a Vote and sends it with this recipe's id and isPlus flag.
     */
    fun postVote(vote: Int) {
        dispatch(
            RecipeRatePost(
                recipeId = recipeId,
                vote = Vote(vote),
                isPlus = isPlus,
            )
        )
    }

    fun onLogin() {
        dispatch(UserLoginOpen())
    }
}
