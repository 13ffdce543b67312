/*
 * Carries a recipe's survey URL and thumbnail URLs as an IRdsSection.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.snackies

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection
import kotlinx.collections.immutable.ImmutableList

data class RdsSnackiesDisplayModel(
    val recipeId: String,
    val surveyUrl: String,
    val thumbnailUrls: ImmutableList<String>,
) : IRdsSection {
    /**
     * For recipeId "42", the key is "snackies-42".
     */
    override val key = "snackies-$recipeId"
}
