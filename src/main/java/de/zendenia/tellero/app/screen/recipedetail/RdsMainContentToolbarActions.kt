/*
 * Chooses the recipe detail toolbar buttons from the ViewState: nothing while recipeBase is null,
 * share plus a more menu for recipes that are not private, and edit plus a cookbook menu button
 * for private ones. Click handlers are wrapped in remember keyed on the callback and the
 * ViewState, so they are rebuilt only when either changes. They read the recipe from the captured
 * state at click time. Whether the rate and edit entries show depends on the isPlus and
 * recipeHasExtendedData flags of the same state.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.compose.composables.dropdown.CkMoreDropdown
import de.zendenia.tellero.app.screen.compose.composables.dropdown.DropDownAction
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel.ViewState

/**
 * Toolbar actions of the recipe detail screen: share and more menu for public recipes,
 * edit and cookbook menu for private recipes
 *
 */
@Composable
fun RdsToolbarActions(
  viewState: ViewState<*>,
  onShareRecipe: (recipe: RecipeBase) -> Unit,
  onRateRecipe: (id: String, isSubRecipe: Boolean) -> Unit,
  onPrintRecipe: (id: String) -> Unit,
  onReportRecipe: () -> Unit,
  onEditRecipe: (id: String, allowCreateFromSubRecipe: Boolean) -> Unit,
  onInteractWithCookbookButton: () -> Unit,
) {

    when (viewState.recipeBase) {
      // A null recipeBase renders no buttons, so the toolbar stays empty until a recipe is
      // present.
      null -> {
      }

      // recipe detail / search or personal recipe
      else -> {
        // Recipes not flagged private get share and the more menu; the else branch covers private
        // ones.
        if (!viewState.recipeBase!!.isPrivateRecipe) {
          CkIconButton(
            imageVector = Icons.Default.Share,
            contentDescription = stringResource(id = R.string.recipeDetail_shareRecipe_cta_text),
            onClick = remember(onShareRecipe, viewState) {
              { onShareRecipe(viewState.recipeBase!!) }
            },
          )

          // Dropdown menu
          CkMoreDropdown(
            actions = persistentListOfNotNull(
              // Rate action
              when {
                // Rate is offered only for recipes whose isPlus is false; for Plus recipes the
                // when yields null in place of this entry.
                viewState.recipeBase!!.isPlus.not() -> DropDownAction(
                  displayText = stringResource(id = R.string.recipe_menu_rate),
                  action = remember(onRateRecipe, viewState) {
                    {
                      // The second argument fills the isSubRecipe parameter with isPlus, which is
                      // false whenever this branch runs, so rating from here always passes false.
                      onRateRecipe(
                        viewState.recipeBase!!.id,
                        viewState.recipeBase!!.isPlus
                      )
                    }
                  }
                )

                else -> null
              },
              // Print action
              DropDownAction(
                displayText = stringResource(id = R.string.recipe_menu_print),
                action = remember(onPrintRecipe, viewState) {
                  { onPrintRecipe(viewState.recipeBase!!.id) }
                }
              ),
              // Report action
              DropDownAction(
                displayText = stringResource(id = R.string.recipe_menu_report),
                action = onReportRecipe
              )
            ),
            dropDownButton = { _, onToggleMenu ->
              CkIconButton(
                onClick = onToggleMenu,
                imageVector = Icons.Default.MoreVert,
                contentDescription = stringResource(
                  id = R.string.recipeDetail_moreMenu_cta_text
                ),
              )
            }
          )
        } else {
          // private / personal recipe edit
          if (viewState.recipeBase?.isPrivateRecipe == true) {
            // The edit button appears only when the recipe has extended data; hasRecipeDraft is
            // passed on as allowCreateFromSubRecipe.
            if (viewState.recipeHasExtendedData) {
              CkIconButton(
                imageVector = Icons.Outlined.Edit,
                contentDescription = stringResource(
                  id = R.string.recipeDetail_editRecipe_cta_text
                ),
                onClick = remember(onEditRecipe, viewState) {
                  { onEditRecipe(viewState.recipeBase!!.id, viewState.hasRecipeDraft) }
                },
              )
            }

            // opens the cookbook menu
            CkIconButton(
              imageVector = Icons.Default.MoreVert,
              contentDescription = null,
              onClick = onInteractWithCookbookButton
            )
          }
        }
      }
    }
  }
