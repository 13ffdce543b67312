package de.tellero.feature.mealplanner.ui.navigation

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/**
 * All deeplinks supported by the Meal Planner feature.
 *
 * This object centralizes deep links for:
 * - Opening the meal planner overview
 * - Opening the meal planner edit-week screen
 */
object MealPlannerDeeplinks {
    /**
     * All deeplinks that open the meal planner overview, with and without
     * a trailing slash, optionally carrying a {date}.
     */
    val MealPlanner: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "www.recipes.example/wochenplaner/" },
        navDeepLink { uriPattern = "www.recipes.example/wochenplaner" },
        navDeepLink { uriPattern = "www.recipes.example/wochenplaner/{date}" },
        navDeepLink { uriPattern = "recipeapp://wochenplaner/" },
        navDeepLink { uriPattern = "recipeapp://wochenplaner" },
    )

    /**
     * Deeplinks that open the edit-week screen of the meal planner.
     *
     * These links additionally pass a selectedRecipeId.
     */
    val EditWeek: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "www.recipes.example/wochenplaner/einplanen/{selectedRecipeId}" },
        navDeepLink { uriPattern = "www.recipes.example/wochenplaner/einplanen/{selectedRecipeId}/" },
        navDeepLink { uriPattern = "recipeapp://wochenplaner/einplanen/{selectedRecipeId}" },
        navDeepLink { uriPattern = "recipeapp://wochenplaner/einplanen/{selectedRecipeId}/" },
    )
}
