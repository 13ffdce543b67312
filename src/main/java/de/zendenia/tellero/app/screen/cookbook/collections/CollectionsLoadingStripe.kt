/*
 * Placeholder stripe for the latest saved recipes that turns the async result into the failure
 * flag HorizontalRecipeTileLoadingStripe expects.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composable

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileLoadingStripe

internal class CollectionsLoadingStripe(
    private val latestSavedRecipes: AsyncResult<out Collection<*>?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first flag is true only for a Failure, so loading and success states both pass
        // false.
        HorizontalRecipeTileLoadingStripe(
            latestSavedRecipes is AsyncResult.Failure,
            false,
            Dimens.padding_Grid,
        )
    }
}
