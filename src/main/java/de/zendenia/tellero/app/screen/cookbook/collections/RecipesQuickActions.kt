package de.zendenia.tellero.app.screen.cookbook.collections

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

/**
 * Callbacks for the per-recipe quick actions. Each receives the recipe and whether the search grid
 * shows it.
 */
internal class RecipesQuickActions(
    val hasMealPlanAccess: Boolean,
    val onManageRecipe: (RecipeTileDisplayModel, Boolean) -> Unit,
    val onAddToMealPlanner: (RecipeTileDisplayModel, Boolean, Boolean) -> Unit,
    val onDeleteRecipeFromCookbook: (RecipeTileDisplayModel, Boolean) -> Unit,
    val onEditRecipe: (RecipeTileDisplayModel, Boolean) -> Unit,
    val onEditRecipeNote: (RecipeTileDisplayModel, Boolean) -> Unit,
    val onRecipeClick: ((RecipeTileDisplayModel) -> Unit)? = null,
)
