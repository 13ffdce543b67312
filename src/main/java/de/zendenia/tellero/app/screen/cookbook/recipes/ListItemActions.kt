package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

/**
 * Recipe menu callbacks. Manage, remove and delete get the recipe and the collection id; the
 * meal-planner action defaults to null, so callers may leave it out.
 */
internal class ListItemActions(
    val onManageRecipe: (displayModel: RecipeTileDisplayModel, collectionId: String) -> Unit,
    val onRemoveRecipeFromCollection: (displayModel: RecipeTileDisplayModel, collectionId: String) -> Unit,
    val onDeleteRecipeFromCookbook: (displayModel: RecipeTileDisplayModel, collectionId: String) -> Unit,
    val onEditRecipeNote: (recipeId: String, collectionId: String, isPlus: Boolean, isPrivate: Boolean) -> Unit,
    val onEditRecipe: (recipeId: String, hasRecipeDraft: Boolean) -> Unit,
    val onAddToMealPlanner: ((displayModel: RecipeTileDisplayModel) -> Unit)? = null,
)
