/*
 * Stacks three RdsCookbookButton instances in a Column, one for each AsyncResult state of the
 * cookbook info: Init, Loading and Success. Items are spaced by Dimens.padding_16 and aligned to
 * the start, and both callbacks do nothing in every instance.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.redux.recipe.RecipeState

internal object RdsCookbookButtonPreview {

    @Composable
    fun PreviewImpl() {

        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
            horizontalAlignment = Alignment.Start
        ) {

            // No cookbook info has been requested yet; the explicit type argument is needed
            // because Init carries no value to infer it from.
            RdsCookbookButton(
                displayModel = RdsCookbookButtonDisplayModel(
                    cookbookInfo = AsyncResult.Init<RecipeState.CookbookInfo>()
                ),
                interactWithCookbook = {},
                saveToCookbook = {}
            )
            // Loading needs the same explicit type argument for the same reason.
            RdsCookbookButton(
                displayModel = RdsCookbookButtonDisplayModel(
                    cookbookInfo = AsyncResult.Loading<RecipeState.CookbookInfo>()
                ),
                interactWithCookbook = {},
                saveToCookbook = {}
            )
            // Success wraps a CookbookInfo with true and an empty string, and its type is inferred
            // from that value.
            RdsCookbookButton(
                displayModel = RdsCookbookButtonDisplayModel(
                    cookbookInfo = AsyncResult.Success(RecipeState.CookbookInfo(true, ""))
                ),
                interactWithCookbook = {},
                saveToCookbook = {}
            )
        }
    }
}
