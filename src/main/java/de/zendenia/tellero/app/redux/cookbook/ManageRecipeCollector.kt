/*
 * Reacts to a successful recipe manage request. It first shows a success snackbar, then uses the
 * action's origin and source collection to decide what to refresh. Recipe-import saves only
 * dispatch tracking, and cookbook saves only refresh the collections list. Other origins may
 * refresh the recipes of the source collection.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.cookbook.recipeimport.redux.tracking.RecipeImportTracking
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class ManageRecipeCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookRecipeManage
) : FlowCollector<ApiAbstractNotification> {

    override suspend fun emit(value: ApiAbstractNotification) {
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.cookbook_manage_recipe_success,
                    CkSnackbarDisplayModel.Category.Success
                )
            )
        )

        // Both branches return, so the source-collection checks below run only for the other
        // origins.
        when {
            action.origin == QuickSaveOrigin.RecipeImport -> {
                store.dispatch(RecipeImportTracking.Save.Success("recipe_import", action.recipeId))
                return
            }

            action.origin == QuickSaveOrigin.Cookbook -> {
                store.dispatch(CookbookCollectionsLoad.Refresh)
                return
            }
        }

        val sourceCollectionId = action.sourceCollectionId

        when {
            // Without a source collection there is nothing to reload
            sourceCollectionId == null -> return

            CookbookCollection.isOverviewOrLatestSavedCollection(sourceCollectionId) -> {
                // Overview and latest-saved collections are not reloaded here
                return
            }
        }

        // True when the recipe was managed from a category view and that category is no longer
        // among its target collections; for example, source "a" with collectionIds ["b"] gives
        // true.
        val removedFromCookbookCategory = action.origin == QuickSaveOrigin.CookbookCategory &&
            !action.collectionIds.contains(sourceCollectionId)

        val recipeCreated = action.origin == QuickSaveOrigin.RecipeCreate

        val shouldReloadSourceCategory = removedFromCookbookCategory || recipeCreated

        if (shouldReloadSourceCategory) {
            // sourceCollectionId is known to be non-null here because the null case returned
            // above.
            store.dispatch(CookbookRecipesLoad.Refresh(sourceCollectionId))
        }
    }
}
