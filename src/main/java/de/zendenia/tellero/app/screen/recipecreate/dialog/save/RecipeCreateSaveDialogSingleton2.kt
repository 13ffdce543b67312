/*
 * Previews LoadingState for the recipe-save request with hasImages false, and no theme wrapper.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState

@Preview
@Composable
private fun LoadingRecipePreview() = LoadingState(
    requestStatus = RecipeCreateState.RequestStatus.RecipeSave,
    hasImages = false,
)
