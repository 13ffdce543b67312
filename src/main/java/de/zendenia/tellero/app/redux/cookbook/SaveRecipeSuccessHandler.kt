/*
 * Handles a successful recipe save. It updates the recipe's cookbook info in state, then shows a
 * success snackbar and dispatches an app-review trigger.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.apprating.TriggerAppReview
import de.zendenia.tellero.app.redux.app.AppState

import org.obratra.TypedStore

internal fun CookbookMiddleware.onSaveRecipeSuccess(
    store: TypedStore<AppState, Any>,
    recipeId: String,
) {
    // The state update runs before both dispatches, so the snackbar and the review trigger follow
    // an updated state.
    setRecipeCookbookInfo(store, recipeId, true, null)
    store.dispatch(
        ShowSnackbar(
            CkSnackbarDisplayModel.StringResource(
                R.string.cookbook_category_recipe_save_success,
                CkSnackbarDisplayModel.Category.Success,
            ),
        )
    )
    store.dispatch(TriggerAppReview())
}
