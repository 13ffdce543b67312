/*
 * Renders the ingredients section of a recipe detail screen: a header, an optional coach mark, a
 * servings row, then one of a structured ingredient list, plain ingredients text or an empty
 * state, and finally optional legacy accordions. RdsIngredients lays out the column and hands the
 * servings row to Servings, and both read the same display model. User actions leave through
 * callbacks: edit requests go to onEditRecipe, and servings changes go either to the model's
 * onServingsChanged or, for old private recipes, to onShowMigrateRecipeBottomSheet. The readOnly
 * flag caps the section's height, strips its semantics and disables the servings control.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.element.accordion.CkAccordion
import de.tellero.foundation.dsy.element.card.CkActionCard
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.element.ingredient.CkIngredientList
import de.tellero.foundation.dsy.element.quantity.CkServingsQuantityControl
import de.tellero.foundation.dsy.element.quantity.CkServingsQuantityControlLoadingState
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCoachMark

import kotlinx.collections.immutable.toPersistentList

/**
 * Shows at most one ingredients body, chosen in a fixed order: the structured list if it has
 * items, otherwise nonblank text, otherwise an empty state.
 */
@Composable
internal fun RdsIngredients(
    rdsIngredientsDisplayModel: RdsIngredientsDisplayModel,
    horizontalPadding: Dp,
    readOnly: Boolean,
    onOpenUrl: (String) -> Unit,
    onShowMigrateRecipeBottomSheet: (Float) -> Unit,
    onEditRecipe: (String, Boolean) -> Unit
) = Column(
    modifier = Modifier
        .then(
            if (readOnly) {
                // In read-only mode the column is capped at paywallGradientHeight, and
                // clearAndSetSemantics with an empty block removes the semantics of the whole
                // subtree, so accessibility services do not expose the capped content.
                Modifier.heightIn(max = Dimens.paywallGradientHeight)
                    .clearAndSetSemantics {}
            } else Modifier
        )
        .padding(horizontal = horizontalPadding)
) {
    ContentHeader(title = stringResource(id = R.string.recipe_ingredients_title))
    // Vertical gap is 16dp on phones and 24dp on larger screens.
    Spacer(modifier = Modifier.height(if (isPhone()) 16.dp else 24.dp))
    if (rdsIngredientsDisplayModel.showIngredientsCoachMark) {
        CkCoachMark(
            modifier = Modifier
                .noRippleClickable {
                    // Tapping the coach mark hides it before opening the editor, while its close
                    // action only hides it.
                    rdsIngredientsDisplayModel.onHideIngredientsCoachMark()
                    // hasRecipeDraft is passed along so the editor can tell whether a draft exists
                    // for this recipe.
                    onEditRecipe(rdsIngredientsDisplayModel.recipeId, rdsIngredientsDisplayModel.hasRecipeDraft)
                },
            text = stringResource(id = R.string.cookbook_private_recipe_edit_ingredients),
            onClose = rdsIngredientsDisplayModel.onHideIngredientsCoachMark,
        )
        Spacer(Modifier.height(2.dp))
    }
    // The servings row sits above every ingredients variant, and Servings alone decides whether it
    // shows a control, a text line or nothing.
    Servings(rdsIngredientsDisplayModel, readOnly, onShowMigrateRecipeBottomSheet)
    if (rdsIngredientsDisplayModel.ingredients.isNotEmpty()) {
        CkIngredientList(
            items = rdsIngredientsDisplayModel.ingredients.toPersistentList(),
            isPaywallActive = readOnly,
            onOpenUrl = onOpenUrl,
        )
    } else if (rdsIngredientsDisplayModel.ingredientsText.isNotBlank()) {
        // Free-form ingredients text is used when there is no structured list but the text has
        // non-whitespace content.
        Text(
            text = rdsIngredientsDisplayModel.ingredientsText,
            style = MaterialTheme.typography.body1
        )
    } else {
        // With neither list nor text, the feature flag chooses between an actionable card that
        // opens the editor and a purely decorative image.
        if (rdsIngredientsDisplayModel.editOldPrivateRecipeFeatureEnabled) {
            CkActionCard(
                textId = R.string.cookbook_private_recipe_add_ingredients,
                imageId = R.drawable.illu_recipe_ingredients,
                onClick = { onEditRecipe(rdsIngredientsDisplayModel.recipeId, rdsIngredientsDisplayModel.hasRecipeDraft) }
            )
        } else {
            // The image is half the screen width on phones and, on other screens, half the width
            // of a grid tile spanning rdsLeftColumnsTablet columns; the null contentDescription
            // marks it as decorative.
            Image(
                painter = painterResource(id = R.drawable.illu_recipe_ingredients),
                contentDescription = null,
                modifier = (
                    if (isPhone())
                        Modifier.fillMaxWidth(0.5f)
                    else Modifier.width(
                        getGridTileWidth(
                            itemSpan = Dimens.rdsLeftColumnsTablet,
                            horizontalPadding = horizontalPadding,
                        ) / 2
                    )
                    )
                    .align(Alignment.CenterHorizontally),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
        }
    }
    // legacy ingredients accordions
    if (rdsIngredientsDisplayModel.legacyIngredientsAccordionItems.isNotEmpty()) {
        // Together with the accordion's 24dp top padding this leaves a 56dp gap above the legacy
        // accordions.
        Spacer(modifier = Modifier.height(32.dp))
        CkAccordion(
            items = rdsIngredientsDisplayModel.legacyIngredientsAccordionItems,
            modifier = Modifier.padding(top = 24.dp)
        )
    }
}

/**
 * Shows a static serving count, an interactive quantity control or nothing, depending on whether
 * structured ingredients exist and on the old-private-recipe flag.
 */
@Composable
private fun Servings(
    model: RdsIngredientsDisplayModel,
    readOnly: Boolean,
    onShowMigrateRecipeBottomSheet: (Float) -> Unit
) {
    // Static text applies only when there are no structured ingredients and the migration control
    // is off; for example, with servings 4 and nonblank text it shows the plural string for 4, and
    // with servings 0 it shows nothing, not even the spacer.
    if (model.ingredients.isEmpty() && !model.enableServingsQuantityControlForOldPrivateRecipes) {
        if (model.ingredientsText.isNotBlank() && model.servings > 0) {
            Text(
                text = pluralStringResource(
                    id = R.plurals.recipe_ingredients_person_count,
                    count = model.servings,
                    model.servings
                ),
                style = MaterialTheme.typography.h5
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    } else {
        Box(modifier = Modifier.fillMaxWidth()) {
            // On the normal path the float from the control is truncated with toInt, so 2.7
            // becomes 2; for old private recipes every change instead opens the migration sheet
            // with the requested value and leaves the servings unchanged.
            CkServingsQuantityControl(
                quantity = model.servings.toFloat(),
                onServingsChanged =
                    if (model.enableServingsQuantityControlForOldPrivateRecipes) {
                        onShowMigrateRecipeBottomSheet
                    } else {
                        { servings: Float -> model.onServingsChanged(servings.toInt()) }
                    },
                modifier = Modifier.fillMaxWidth(),
                enabled = !readOnly,
                loadingState = if (model.isLoading)
                    CkServingsQuantityControlLoadingState.LOADING
                else CkServingsQuantityControlLoadingState.IDLE,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Light-mode preview with background shown.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true,
)
@Composable
private fun RdsIngredientsPreview() = AppTheme {}

/**
 * Dark-mode counterpart of the preview above.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true,
)
@Composable
private fun RdsIngredientsEmptyPreview() = AppTheme {}
