/*
 * Holds the similar-recipe tiles and the tracking callbacks for one recipe's detail screen, as a
 * screen section.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import kotlinx.collections.immutable.ImmutableList

data class RdsSimilarRecipesDisplayModel(
    private val recipeId: String,
    val recipes: ImmutableList<RecipeTileDisplayModel>,
    val trackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    val trackToggleQuickSave: (RecipeTileDisplayModel, toSaved: Boolean) -> Unit,
) : IRdsSection {
    /**
     * For recipeId "42" the key is "similar-recipes-42", so it depends on the source recipe and
     * not on which tiles are listed.
     */
    override val key: String
        get() = "similar-recipes-$recipeId"
    override fun getRecipeIds(): List<String> = recipes.map { it.id }
}
