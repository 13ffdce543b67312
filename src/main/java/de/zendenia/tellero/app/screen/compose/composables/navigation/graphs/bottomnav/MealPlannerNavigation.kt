/*
 * Holds one shared destination object for each screen and dialog of the meal planner area, so
 * navigation code can refer to the same instances. Kotlin creates all seven destinations together
 * the first time the object is accessed.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.mealplanner.MealPlannerDestination
import de.zendenia.tellero.app.screen.mealplanner.MealPlannerRecipeSelectionDestination
import de.zendenia.tellero.app.screen.mealplanner.MealPlannerShoppingListDestination
import de.zendenia.tellero.app.screen.mealplanner.dialogs.MealPlannerAddRecipeDialogDestination
import de.zendenia.tellero.app.screen.mealplanner.dialogs.MealPlannerDeleteNoteDialogDestination
import de.zendenia.tellero.app.screen.mealplanner.dialogs.MealPlannerEditNoteDialogDestination
import de.zendenia.tellero.app.screen.mealplanner.dialogs.MealPlannerExportPrivateRecipesToBringDialogDestination

object MealPlannerNavigation {
    /**
     * The main planner is the only destination here given deep link URLs, which lets outside links
     * open it directly.
     */
    val mealPlanner = MealPlannerDestination(
        deepLinks = Deeplinks.MEALPLANNER_URL_LINKS
    )

    /**
     * The remaining screens and dialogs are built with default constructor arguments, with no deep
     * links passed.
     */
    val shoppingList = MealPlannerShoppingListDestination()
    val recipeSelection = MealPlannerRecipeSelectionDestination()
    val editNote = MealPlannerEditNoteDialogDestination()
    val exportPrivateRecipes = MealPlannerExportPrivateRecipesToBringDialogDestination()
    val deleteNote = MealPlannerDeleteNoteDialogDestination()
    val addRecipes = MealPlannerAddRecipeDialogDestination()
}
