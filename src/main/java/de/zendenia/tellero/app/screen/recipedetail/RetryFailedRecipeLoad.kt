/*
 * Hands out the view model's onRetryFailedRecipeLoad as a no-argument callback bound to it.
 */
package de.zendenia.tellero.app.screen.recipedetail

import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

internal fun AbstractRecipeDetailViewModel.retryFailedRecipeLoad(): () -> Unit {
    return ::onRetryFailedRecipeLoad
}
