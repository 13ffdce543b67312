/*
 * Reacts to a successful vote post by dispatching four actions in a fixed order: tracking, the
 * state update, a success snackbar, and an app-review trigger. The emitted notification itself is
 * never read. The recipe id, plus flag and vote all come from the RecipeRatePost action.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.apprating.TriggerAppReview
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class RecipeRatePostCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeRatePost,
) : FlowCollector<ApiAbstractNotification> {
    override suspend fun emit(value: ApiAbstractNotification) {
        // Tracking is dispatched before the success action, so any tracking handler runs before
        // the rating state changes.
        store.dispatch(
            RecipeTracking.Rate.Success(
                recipeId = action.recipeId,
                isPlus = action.isPlus,
                rating = action.vote
            )
        )

        store.dispatch(
            RecipeRatePostSuccess(
                recipeId = action.recipeId,
                vote = action.vote
            )
        )

        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.recipe_vote_send_success_message,
                    CkSnackbarDisplayModel.Category.Success
                )
            )
        )

        // The review prompt is dispatched last, after the user has seen the success snackbar.
        store.dispatch(TriggerAppReview())
    }
}
