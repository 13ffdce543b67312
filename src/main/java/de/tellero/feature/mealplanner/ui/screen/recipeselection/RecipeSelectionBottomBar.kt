/*
 * Lays out the bottom bar of the recipe selection screen: the shopping list button and, when the
 * view state allows it, the Bring partner button. On phones the buttons stack in a centred column
 * with the shopping list button first. On other devices they sit in an end-aligned row with Bring
 * first. Both layouts use the same view-state snapshot and make the same choice for a Bring click:
 * the button's own action or the private recipes dialog.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.tellero.component.partnerbutton.ui.CkPartnerButton
import de.tellero.component.partnerbutton.ui.bringButtonColors
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone

/**
 * @property onNavigateToShoppingList Callback that should be called, if the user clicks on the
 * Shopping List button.
 * @property onShowExportPrivateRecipesDialog Callback that should be called, if the user clicks on
 * the Bring button while the private recipes dialog has to be shown.
 * @property viewState the [State] containing information about the screen state.
 */
@Composable
internal fun RecipeSelectionBottomBar(
    onNavigateToShoppingList: () -> Unit,
    onShowExportPrivateRecipesDialog: () -> Unit,
    viewState: State<MealPlannerRecipeSelectionViewModel.ViewState>
) {
    // This composable reads viewState.value, so it recomposes whenever the state changes. Every
    // branch below works from this one snapshot.
    val state = viewState.value
    // The device check chooses only the layout; the enabled and visible flags work the same way in
    // both branches.
    if (isPhone()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16 dp spacers at the top and bottom give the column its vertical margins. The
            // row gets the same margins from vertical padding.
            Spacer(Modifier.height(16.dp))
            // The shopping list button is always shown, but it is disabled when
            // shoppingListEnabled is false.
            CkPrimaryButton(
                stringResource(R.string.mealplanner_content_description_navigate_to_shopping_list),
                onNavigateToShoppingList,
                Modifier.padding(horizontal = Dimens.padding_Grid),
                state.shoppingListEnabled
            )
            if (state.bringButtonVisible) {
                Spacer(Modifier.height(16.dp))
                // The private recipes dialog replaces the Bring button's own click action
                val onBringClick: () -> Unit = if (!state.bringShowPrivateRecipeDialog) {
                    // This bound reference captures the onClick of the display model from this
                    // composition, so a later state only takes effect after recomposition.
                    state.bringButtonDisplayModel.onClick::invoke
                } else {
                    onShowExportPrivateRecipesDialog
                }
                CkPartnerButton(
                    state.bringButtonDisplayModel,
                    ButtonDefaults.bringButtonColors(),
                    Modifier.padding(horizontal = Dimens.padding_Grid),
                    onBringClick
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(end = Dimens.padding_Grid),
            horizontalArrangement = Arrangement.End
        ) {
            if (state.bringButtonVisible) {
                // The private recipes dialog replaces the Bring button's own click action
                val onBringClick: () -> Unit = if (!state.bringShowPrivateRecipeDialog) {
                    state.bringButtonDisplayModel.onClick::invoke
                } else {
                    onShowExportPrivateRecipesDialog
                }
                // No modifier is passed here, so onClick must be named. Unlike the phone layout,
                // this button gets no horizontal padding.
                CkPartnerButton(
                    state.bringButtonDisplayModel,
                    ButtonDefaults.bringButtonColors(),
                    onClick = onBringClick
                )
                // The gap between the two buttons exists only when the Bring button is shown.
                Spacer(Modifier.width(16.dp))
            }
            CkPrimaryButton(
                stringResource(R.string.mealplanner_content_description_navigate_to_shopping_list),
                onNavigateToShoppingList,
                enabled = state.shoppingListEnabled
            )
        }
    }
}
