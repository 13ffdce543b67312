package de.tellero.feature.mealplanner.ui.navigation

import de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerAddRecipeDialogDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport.MealPlannerExportPrivateRecipesToBringDialogDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote.MealPlannerDeleteNoteDialogDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote.MealPlannerEditNoteDialogDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.old.MealPlannerDestinationOld
import de.tellero.feature.mealplanner.ui.screen.recipeselection.MealPlannerRecipeSelectionDestination
import de.tellero.feature.mealplanner.ui.screen.shoppinglist.MealPlannerShoppingListDestination

/**
 * Aggregates all navigation destinations of the Meal Planner feature.
 *
 * This object provides a single entry point for the meal planner flow and
 * its related sub-screens.
 */
object MealPlannerNavigation {

    /**
     * Destination for the legacy meal planner implementation.
     */
    val mealPlannerOld = MealPlannerDestinationOld

    /**
     * Destination for the main meal planner screen.
     */
    val mealPlanner = MealPlannerDestination

    /**
     * Destination for the shopping list of the meal planner.
     */
    val shoppingList = MealPlannerShoppingListDestination

    /**
     * Destination for selecting recipes within the meal planner.
     */
    val recipeSelection = MealPlannerRecipeSelectionDestination

    /**
     * Dialog destination for editing a note.
     */
    val editNote = MealPlannerEditNoteDialogDestination

    /**
     * Dialog destination for exporting private recipes to Bring.
     */
    val exportPrivateRecipes = MealPlannerExportPrivateRecipesToBringDialogDestination

    /**
     * Dialog destination for deleting a note.
     */
    val deleteNote = MealPlannerDeleteNoteDialogDestination

    /**
     * Dialog destination for adding recipes to the meal planner.
     */
    val addRecipes = MealPlannerAddRecipeDialogDestination
}
