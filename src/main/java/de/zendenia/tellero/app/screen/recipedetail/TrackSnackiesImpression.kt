/*
 * Exposes the view model's trackSnackiesImpression as a (String, List<String>) -> Unit function
 * object via delegation.
 */
package de.zendenia.tellero.app.screen.recipedetail

import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

private class TrackSnackiesImpression(
    private val viewModel: AbstractRecipeDetailViewModel
) : (
    (
        String,
        List<String>,
    ) -> Unit
) by viewModel::trackSnackiesImpression
