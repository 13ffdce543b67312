/*
 * Turns one quick-save toggle into follow-up actions emitted on the receiving collector. When
 * saving, it first calls the cookbook API with the current OAuth token and cookbook id, then emits
 * a tracking action and a success snackbar. When unsaving, it makes no API call here; it emits a
 * removal-tracking action and then a CookbookRecipeRemove for another handler to carry out. If the
 * API call throws, nothing is emitted and the exception reaches the caller.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookRecipeQuickSaveRequest
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAction
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.RecipesTrackQuickRemove
import de.zendenia.tellero.app.redux.recipe.RecipesTrackQuickSave
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

/**
 * Handles quick save/remove operations for cookbook recipes.
 * - If isSaved is true: quick saves the recipe to cookbook (API call, tracking + success message)
 * - If isSaved is false: removes the recipe from cookbook (tracking + remove operation)
 */
internal suspend fun FlowCollector<CkAction>.emitToggleQuickSave(
    action: CookbookToggleQuickSave,
    middleware: CookbookMiddleware,
    store: TypedStore<AppState, CkAction>
) {
    if (action.isSaved) {
        // The token is read using the main coroutine context, and the request wraps the single
        // recipe id in a list.
        middleware.api.cookbook.quickSaveRecipes(
            authToken = selectOAuthTokenThreadSafe(
                middleware.coroutineContextProvider.main,
                store.state
            ),
            cookbookId = middleware.loadCookbookIdAppState(store),
            request = ApiCookbookRecipeQuickSaveRequest(
                recipeIds = listOf(action.recipeBase.id)
            )
        )
        // This is emitted only after quickSaveRecipes returns without throwing, so a failed
        // request produces no save tracking.
        emit(
            RecipesTrackQuickSave(
                recipe = action.recipeBase,
                planId = "init",
                trackingKey = "recipe-cookbook"
            )
        )
        // The snackbar's button hands control back through the action's onManageRecipe callback.
        emit(
            ShowSnackbar(
                model = CkSnackbarDisplayModel.StringResource(
                    id = R.string.recipe_saved_in_cookbook_snackbar,
                    category = CkSnackbarDisplayModel.Category.Success,
                    action = CkSnackbarDisplayModel.Action(
                        name = R.string.cookbook_recipe_add_to_collections,
                        action = action.onManageRecipe
                    )
                )
            )
        )
    } else {
        emit(
            RecipesTrackQuickRemove(
                planId = "init",
                trackingLabel = "recipe-cookbook"
            )
        )
        // Rollback is enabled, and origin and undo payload are passed through unchanged for the
        // remove handler.
        emit(
            CookbookRecipeRemove(
                recipeId = action.recipeBase.id,
                isRollbackEnabled = true,
                origin = action.origin,
                isPlus = action.recipeBase.isPlus,
                undoDeletePayload = action.undoDeletePayload,
            )
        )
    }
}
