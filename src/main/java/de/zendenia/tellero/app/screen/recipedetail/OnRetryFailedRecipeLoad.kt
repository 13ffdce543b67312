/*
 * Exposes the view model's onRetryFailedRecipeLoad as a no-argument function object through
 * interface delegation.
 */
package de.zendenia.tellero.app.screen.recipedetail

import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

private class OnRetryFailedRecipeLoad(
    private val viewModel: AbstractRecipeDetailViewModel
) : (() -> Unit) by viewModel::onRetryFailedRecipeLoad
