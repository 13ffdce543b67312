/*
 * Fills the recipe detail toolbar row with actions chosen from the current view state. With no
 * recipe base nothing is drawn. A public recipe gets a share button and a more menu of rate, print
 * and report entries. A private recipe gets an optional edit button and a more icon that calls the
 * cookbook callback. Click lambdas are remembered, keyed on their callback and on the view state,
 * so they are rebuilt only when either changes.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

internal class RdsMainContentToolbarContent(
    private val viewState: AbstractRecipeDetailViewModel.ViewState,
    private val onShareRecipe: (RecipeBase?) -> Unit,
    private val onRateRecipe: RateRecipeActionCallback,
    private val onPrintRecipe: (String) -> Unit,
    private val onReportRecipe: () -> Unit,
    private val onEditRecipe: (String, Boolean) -> Unit,
    private val onInteractWithCookbookButton: CookbookButtonInteractionCallback,
) {

    @Composable
    fun RowScope.Content() {
        // Read once into a local so the null check and the privacy flag are taken from the same
        // value.
        val recipe = viewState.recipeBase
        // Public branch: for example a recipe with isPrivateRecipe false and isPlus true shows
        // share, and a menu whose rate slot is null next to print and report.
        if (recipe != null && !recipe.isPrivateRecipe) {
            CkIconButton(
                icon = Icons.Filled.Share,
                onClick = remember(onShareRecipe, viewState) { { onShareRecipe(viewState.recipeBase) } },
                contentDescription = stringResource(id = R.string.recipeDetail_shareRecipe_cta_text),
            )
            // The list is built in a fixed order: rate, print, report. The trailing block adds the
            // extra menu content driven by the view state.
            CkMoreDropdown(
                items = persistentListOfNotNull(
                    if (!recipe.isPlus) {
                        // The rate entry is built only for non-Plus recipes; for Plus ones a null
                        // takes its place. The click passes the recipe id and its Plus flag.
                        DropDownAction(
                            text = stringResource(id = R.string.recipe_menu_rate),
                            onClick = remember(onRateRecipe, viewState) { { onRateRecipe(viewState.recipeBase!!.id, viewState.recipeBase!!.isPlus) } },
                        )
                    } else null,
                    DropDownAction(
                        text = stringResource(id = R.string.recipe_menu_print),
                        onClick = remember(onPrintRecipe, viewState) { { onPrintRecipe(viewState.recipeBase!!.id) } },
                    ),
                    DropDownAction(
                        text = stringResource(id = R.string.recipe_menu_report),
                        onClick = onReportRecipe,
                    ),
                ),
            ) {
                RdsMainContentToolbarMoreContent(viewState = viewState)
            }
        } else if (recipe != null && recipe.isPrivateRecipe) {
            // Edit appears only when the view state allows editing; its click passes the recipe id
            // and whether a draft exists.
            if (viewState.canBeEdited) {
                CkIconButton(
                    icon = Icons.Outlined.Edit,
                    onClick = remember(onEditRecipe, viewState) {
                        { onEditRecipe(viewState.recipeBase!!.id, viewState.hasRecipeDraft) }
                    },
                    contentDescription = stringResource(id = R.string.recipeDetail_editRecipe_cta_text),
                )
            }

            // Always shown for private recipes, even when edit is hidden, and it gives no content
            // description.
            CkIconButton(
                icon = Icons.Filled.MoreVert,
                onClick = onInteractWithCookbookButton,
            )
        }
    }
}
