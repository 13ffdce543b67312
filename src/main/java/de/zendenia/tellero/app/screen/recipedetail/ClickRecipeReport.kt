/*
 * Hands out the view model's clickRecipeReport as a no-argument callback bound to it.
 */
package de.zendenia.tellero.app.screen.recipedetail

import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

internal fun AbstractRecipeDetailViewModel.clickRecipeReport(): () -> Unit {
    return ::clickRecipeReport
}
