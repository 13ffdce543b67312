package de.zendenia.tellero.app.screen.cookbook.collections

/**
 * Callbacks for the per-recipe quick actions. Each receives the ActionItem that was chosen, plus
 * the recipe or the data it needs.
 */
internal class RecipesQuickActions(
    val hasMealPlanAccess: Boolean,
    val onManageRecipe: (CookbookRecipesViewModel.ActionItem, CookbookRecipesViewModel.ActionItem.Recipe) -> Unit,
    val onAddToMealPlanner: (CookbookRecipesViewModel.ActionItem, @GoToMealPlannerCause String, CookbookRecipesViewModel.ActionItem.Recipe) -> Unit,
    val onDeleteRecipeFromCookbook: (CookbookRecipesViewModel.ActionItem, CookbookRecipesViewModel.ActionItem.Recipe) -> Unit,
    val onEditRecipe: (CookbookRecipesViewModel.ActionItem, CookbookRecipe, Int) -> Unit,
    val onEditRecipeNote: (CookbookRecipesViewModel.ActionItem, CookbookRecipe, Int, String) -> Unit
)
