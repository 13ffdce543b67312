/*
 * Shows the recipe error screen inside padded top-start alignment. Its load action is bound to the
 * view model's loadRecipe.
 */
package de.zendenia.tellero.app.screen.recipecookview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.recipedetail.RdsErrorScreen

internal class RecipeCookViewErrorContent(
    private val viewModel: RecipeCookViewViewModel,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {

        Box(
            modifier = Modifier.padding(
                horizontal = Dimens.padding_Grid,
                vertical = Dimens.defaultPadding
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The method reference is remembered per view model, so recompositions pass the same
            // callback instance to RdsErrorScreen.
            RdsErrorScreen(onLoadRecipe = remember(viewModel) { viewModel::loadRecipe })
        }
    }
}
