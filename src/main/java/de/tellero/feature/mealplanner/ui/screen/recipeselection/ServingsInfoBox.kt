/*
 * Shows the servings info box as an item of the recipe selection list, with a 16dp gap below it.
 * Its one display model takes its title, text and button label from string resources. The button
 * hides the box through the view model before calling the caller's handler, and closing goes
 * through an InfoBoxCloseAction on the same view model.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.infobox.CkInfoBox
import de.tellero.foundation.dsy.element.infobox.InfoBoxDisplayModel
import de.tellero.foundation.dsy.res.Dimens
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun LazyItemScope.ServingsInfoBox(viewModel: MealPlannerRecipeSelectionViewModel, onClickServingSizeInfoBox: Function0<Unit>) {
    val infoBoxModifier = Modifier.padding(horizontal = Dimens.defaultPadding)
    val title = stringResource(R.string.mealplanner_shopping_list_servings_info_box_title)
    val message = stringResource(R.string.mealplanner_shopping_list_servings_info_box_text)
    val actionText = stringResource(R.string.mealplanner_shopping_list_servings_info_box_ctaText)
    // The call to action hides the info box before forwarding the click.
    val onClickInfoBoxCta = remember(viewModel, onClickServingSizeInfoBox) {
        {
            viewModel.hideInfoBoxAndTrack()
            onClickServingSizeInfoBox()
        }
    }
    // A new list is built on each recomposition, but the remembered callbacks inside it stay the
    // same instances while their keys are unchanged.
    val displayModels = persistentListOf(
        InfoBoxDisplayModel(
            title,
            message,
            null,
            actionText,
            onClickInfoBoxCta
        )
    )
    // Keyed only on viewModel, so the close action is rebuilt just when the view model changes.
    val onCloseInfoBox = remember(viewModel) { InfoBoxCloseAction(viewModel) }
    CkInfoBox(
        displayModels,
        infoBoxModifier,
        onCloseInfoBox
    )
    Spacer(Modifier.height(16.dp))
}
