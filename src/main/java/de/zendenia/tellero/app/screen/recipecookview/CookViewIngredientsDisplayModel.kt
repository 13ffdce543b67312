package de.zendenia.tellero.app.screen.recipecookview

import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import kotlinx.collections.immutable.ImmutableList

/**
 * DisplayModel for the ingredients section in CookView.
 */
data class CookViewIngredientsDisplayModel(
    val servings: Int,
    val ingredients: ImmutableList<CkIngredientItemDisplayModel>,
) : IRecipeCookViewSection
