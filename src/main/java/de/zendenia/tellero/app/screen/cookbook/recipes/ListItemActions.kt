package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

/**
 * Every callback gets both the recipe id and the collection id. The meal-planner action defaults
 * to null, so callers may leave it out.
 */
private class ListItemActions(
    val onManageRecipe: (recipeId: String, collectionId: String) -> Unit,
    val onRemoveRecipeFromCollection: (recipeId: String, collectionId: String) -> Unit,
    val onDeleteRecipeFromCookbook: (recipeId: String, collectionId: String) -> Unit,
    val onEditRecipeNote: (recipeId: String, collectionId: String, isPrivate: Boolean, customNotes: String) -> Unit,
    val onEditRecipe: (recipeId: String, collectionId: String) -> Unit,
    val onAddToMealPlanner: ((displayModel: RecipeTileDisplayModel) -> Unit)? = null,
)
