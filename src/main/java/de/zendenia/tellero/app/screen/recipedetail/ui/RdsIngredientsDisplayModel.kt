/*
 * Holds the data and callbacks for a recipe's ingredients section and exposes it as an IRdsSection
 * keyed by recipe id.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.tellero.foundation.dsy.element.accordion.AccordionItem
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Only the recipe id, servings, ingredients, text and servings callback are required; the rest
 * default to empty, false or a no-op.
 */
data class RdsIngredientsDisplayModel(
    val recipeId: String,
    val servings: Int,
    val ingredients: ImmutableList<CkIngredientItemDisplayModel>,
    val ingredientsText: String,
    val onServingsChanged: (Int) -> Unit,
    val legacyIngredientsAccordionItems: ImmutableList<AccordionItem> = persistentListOf(),
    val isLoading: Boolean = false,
    val enableServingsQuantityControlForOldPrivateRecipes: Boolean = false,
    val hasRecipeDraft: Boolean = false,
    val editOldPrivateRecipeFeatureEnabled: Boolean = false,
    val showIngredientsCoachMark: Boolean = false,
    val onHideIngredientsCoachMark : () -> Unit = {}
) : IRdsSection {
    // For example, recipe id "42" yields "ingredients-42".
    override val key: String
        get() = "ingredients-${recipeId}"
}
