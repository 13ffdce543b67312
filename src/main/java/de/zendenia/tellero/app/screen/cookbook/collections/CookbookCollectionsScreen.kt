package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteForever
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.dropdown.DropDownAction
import kotlinx.collections.immutable.PersistentList

/**
 * Provides action items for the recipe action menu.
 * @param isRecipeCreateFeatureEnabled Whether the "create recipe" feature is enabled.
 * @param actions The different actions.
 * @param searchIsActive True if search is active, false otherwise.
 * @param listName The name of the current list. Used for tracking.
 */
fun getRecipeQuickActions(
    isRecipeCreateFeatureEnabled: Boolean,
    actions: RecipesQuickActions,
    searchIsActive: Boolean,
    listName: String,
): @Composable (RecipeTileDisplayModel, String) -> PersistentList<DropDownAction> = { displayModel, variant ->
    @Composable
    fun createEditRecipeAction(): DropDownAction {
        // Only shown when the recipe has extended data and recipe creation is enabled; otherwise
        // the null entry is dropped from the menu.
        return DropDownAction(
            stringResource(R.string.recipeDetail_editRecipe_cta_text),
            Icons.Outlined.Edit,
            onClick = remember(actions, displayModel, searchIsActive) {
                {
                    // Unlike the other entries, this one makes no tracking call before it runs.
                    actions.onEditRecipe(displayModel.id, displayModel.hasRecipeDraft, searchIsActive)
                }
            }
        )
    }

    @Composable
    fun createEditRecipeNoteAction(): DropDownAction {
        // Remember keys must list every value the click lambda captures, or a recomposition could
        // keep calling it with a stale recipe, variant or list name.
        return DropDownAction(
            text = stringResource(R.string.cookbook_recipe_note_edit),
            icon = Icons.Rounded.EditNote,
            onClick = remember(actions, displayModel, variant, listName, searchIsActive) {
                {
                    // Tracking runs before the action so the event is sent even if the action then
                    // leaves the screen.
                    actions.trackActionMenuInteraction(
                        displayModel,
                        variant,
                        "edit",
                        listName
                    )

                    // Plus and private flags are read from the recipe at click time.
                    actions.onEditRecipeNote(
                        displayModel.id,
                        searchIsActive,
                        displayModel.recipeBase.isPlus(),
                        displayModel.recipeBase.isPrivateRecipe()
                    )
                }
            }
        )
    }

    @Composable
    fun createAddToMealPlanner(): DropDownAction {
        return DropDownAction(
            text = stringResource(R.string.cookbook_recipe_add_to_mealplanner),
            icon = ImageVector.vectorResource(de.tellero.foundation.dsy.R.drawable.ic_mealplanner),
            onClick = remember(actions, displayModel, variant, listName, searchIsActive) {
                {
                    // The event labels "edit", "add-to-mealplan", "add-to-collection" and "delete"
                    // tell the menu entries apart in tracking.
                    actions.trackActionMenuInteraction(
                        displayModel,
                        variant,
                        "add-to-mealplan",
                        listName
                    )

                    // Meal plan access is read from the actions object at click time; a new
                    // actions instance rebuilds this lambda because it is a remember key.
                    actions.onAddToMealPlanner(displayModel.recipeBase, actions.hasMealPlanAccess, searchIsActive)
                }
            },
        )
    }

    @Composable
    fun manageRecipeAction(): DropDownAction {
        return DropDownAction(
            text = stringResource(R.string.cookbook_recipe_add_to_collections),
            icon = ImageVector.vectorResource(R.drawable.ic_duplicate),
            onClick = remember(actions, displayModel, variant, listName, searchIsActive) {
                {
                    actions.trackActionMenuInteraction(
                        displayModel,
                        variant,
                        "add-to-collection",
                        listName
                    )

                    actions.onManageRecipe(displayModel.recipeBase, searchIsActive)
                }
            }
        )
    }

    @Composable
    fun removeLabel(
    ): DropDownAction {
        // This entry uses the theme error color and is always the last one in the menu.
        return DropDownAction(
            text = stringResource(R.string.cookbook_recipe_remove),
            icon = Icons.Outlined.DeleteForever,
            textColor = MaterialTheme.colors.error,
            onClick = remember(actions, displayModel, variant, listName, searchIsActive) {
                {
                    actions.trackActionMenuInteraction(
                        displayModel,
                        variant,
                        "delete",
                        listName
                    )

                    actions.onDeleteRecipeFromCookbook(displayModel.recipeBase, searchIsActive)
                }
            }
        )
    }

    persistentListOfNotNull(
        if (displayModel.recipeBase.hasExtendedData && isRecipeCreateFeatureEnabled) createEditRecipeAction() else null,
        createEditRecipeNoteAction(),
        createAddToMealPlanner(),
        manageRecipeAction(),
        removeLabel(),
    )
}
