package de.tellero.feature.mealplanner.ui.navigation

import de.tellero.feature.mealplanner.ui.screen.benefits.MealPlannerBenefitsDestination
import de.tellero.feature.mealplanner.ui.screen.deleterecipe.MealPlannerDeleteRecipeDialogDestination
import de.tellero.feature.mealplanner.ui.screen.editweek.MealPlannerEditWeekDestination

/**
 * Aggregates shared/common meal planner navigation destinations.
 *
 * This object exposes destinations that belong to the broader meal planner feature area
 * but are grouped together under the common navigation builder, such as:
 * - week editing
 * - benefit screens
 * - removing a recipe from the meal planner
 */
object MealPlannerNavigationCommon {

    /**
     * Destination for editing a week in the meal planner.
     */
    val mealPlannerEditWeek = MealPlannerEditWeekDestination

    /**
     * Destination for removing a recipe from the meal planner.
     */
    val deleteRecipeFromMealplanner = MealPlannerDeleteRecipeDialogDestination

    /**
     * Destination for showing meal planner benefits.
     */
    val mealPlannerBenefits = MealPlannerBenefitsDestination
}
