/*
 * Carries out the quick-save toggle for one CookbookToggleQuickSave action and emits the follow-up
 * actions into the given collector. When saving, it calls the cookbook API with the user's OAuth
 * token and cookbook id. It then emits a tracking action and a success snackbar whose button runs
 * onManageRecipe. When unsaving, it hands the work to a CookbookRecipeRemove action flagged as
 * coming from quick save. Any exception from the API call leaves collect before anything is
 * emitted.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookRecipeQuickSaveRequest
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.cookbook.R
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.RecipesTrackQuickSave
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class ToggleQuickSaveFlow(
    private val action: CookbookToggleQuickSave,
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        if (action.isSaved) {
            // The request always holds just this single recipe id.
            middleware.api.cookbook.quickSaveRecipes(
                authToken = selectOAuthTokenThreadSafe(
                    mainContext = middleware.coroutineContextProvider.main,
                    state = store.state
                ),
                cookbookId = middleware.loadCookbookIdAppState(store),
                request = ApiCookbookRecipeQuickSaveRequest(listOf(action.recipeId))
            )
            collector.emit(RecipesTrackQuickSave())
        } else {
            collector.emit(
                CookbookRecipeRemove(
                    recipeId = action.recipeId,
                    origin = action.origin,
                    isFromQuickSave = true,
                    isPlus = action.isPlus,
                    trackQuickSaveUndo = action.trackQuickSaveUndo
                )
            )
            // Returning here keeps the saved-in-cookbook snackbar from showing for removals.
            return
        }

        collector.emit(
            ShowSnackbar(
                model = CkSnackbarDisplayModel.StringResource(
                    id = R.string.recipe_saved_in_cookbook_snackbar,
                    category = CkSnackbarDisplayModel.Category.Success,
                    action = CkSnackbarDisplayModel.Action(
                        name = de.tellero.foundation.dsy.R.string.cookbook_recipe_add_to_collections,
                        action = action.onManageRecipe
                    )
                )
            )
        )
    }
}
