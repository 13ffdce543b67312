/*
 * Holds the state of the rating dialog for one recipe: the store's vote for that recipe, the login
 * flag and a data-bound local selection that starts at the stored rating. User actions close the
 * dialog through the back handler and then dispatch a cancel or post action.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.rate

import androidx.databinding.BaseObservable
import de.tellero.api.model.Vote
import de.zendenia.BR
import de.zendenia.tellero.app.navigation.BackHandler
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.common.StoreViewModel
import de.zendenia.tellero.app.redux.rezept.RezeptRateCancel
import de.zendenia.tellero.app.redux.rezept.RezeptRateGet
import de.zendenia.tellero.app.redux.rezept.RezeptRatePost
import de.zendenia.tellero.app.redux.rezept.selectVoteByRecipeId
import de.zendenia.tellero.app.redux.user.selectUserLoginStateResult
import de.zendenia.tellero.app.redux.user.UserState
import de.zendenia.tellero.app.util.ui.bindings.bindable
import org.obratra.Store

data class RezeptRateViewModel(
        val recipeId: String,
        private val dispatch: (Any) -> Any,
        private val backHandler: BackHandler,
        private val isUserLoggedIn: Boolean,
        val vote: AsyncValue<Vote>
) : StoreViewModel() {

    /**
     * Starts at the stored rating, or 0 when no result exists, so voting stays disabled until a
     * star is picked; it is declared in the body, so data class equality ignores it.
     */
    val localState = LocalState(vote.result?.rating ?: 0)

    // - Ui and async
    fun fetchVote() {
        // Any other state, such as one that already holds a result, dispatches nothing, so
        // repeated init calls do not refetch.
        if (vote.isInit() || vote.isFailure())
            dispatch(RezeptRateGet(recipeId))
    }

    // - User Interactions

    fun cancel() {
        backHandler.back()
        dispatch(RezeptRateCancel(recipeId))
    }

    fun postVote() {
        backHandler.back()
        // Sends whatever the user selected, e.g. 4 becomes Vote(4); the selection stays enabled
        // only above 0.
        dispatch(RezeptRatePost(recipeId, Vote(localState.userVote)))
    }

    // - helper

    fun hasAlreadyVoted() = vote.isSuccess() && vote.result != null

    /**
     * A failed fetch still shows the voting view, so a logged-in user can rate without an existing
     * vote.
     */
    fun showVotingView() = isUserLoggedIn && (vote.isSuccess() || vote.isFailure())

    // - internal

    class LocalState(vote: Int) : BaseObservable() {
        // 18 is the generated data binding field id of userVote
        var userVote: Int by bindable(vote, BR.userVote)

        val voteDescription get() = buildVoteDescription()

        val isVotingEnabled get() = userVote > 0

        // For example, userVote 4 yields "Sehr gut", while 0 or any value outside 1 to 5 yields an
        // empty string.
        private fun buildVoteDescription(): String = when (userVote) {
            1    -> "Mangelhaft"
            2    -> "Ausbaufähig"
            3    -> "Ganz gut"
            4    -> "Sehr gut"
            5    -> "Perfekt"
            else -> ""
        }
    }

    companion object {
        fun fromStore(
                store: Store<AppState>,
                params: RezeptRateParams,
                backHandler: BackHandler
        ) = RezeptRateViewModel(params.recipeId(),
                                store.dispatch,
                                backHandler,
                                store.state.selectUserLoginStateResult() == UserState.LoginState.LoggedIn,
                                store.state.selectVoteByRecipeId(params.recipeId()) ?: AsyncValue.init())

    }
}
