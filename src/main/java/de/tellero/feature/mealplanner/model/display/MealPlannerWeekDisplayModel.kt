/*
 * Carries a week's calendar elements and the recipe update status as AsyncResult loading states,
 * along with the callbacks and composable slots that a week screen uses to refresh, open, delete
 * and reorder entries.
 */
package de.tellero.feature.mealplanner.model.display

import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import androidx.compose.runtime.Composable
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.foundation.data.async.AsyncResult
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Click and delete callbacks default to null, and both menu-action lambdas default to empty lists;
 * refresh, reorder, the reorder-status reset and the day button have no default.
 */
data class MealPlannerWeekDisplayModel(
    val displayModels: AsyncResult<ImmutableList<IMealPlannerCalenderElement>>,
    val recipeUpdateStatus: AsyncResult<*>,
    val onRefresh: () -> Unit,
    val onRecipeClick: ((MealPlannerRecipeDisplayModel) -> Unit)? = null,
    val onDeleteRecipeNote: ((MealPlannerDayNote) -> Unit)? = null,
    val onDeleteRecipe: ((Date, String) -> Unit)? = null,
    val onReorderRecipe: (Int, Int) -> Unit,
    val onResetReorderUpdateStatus: () -> Unit,
    val noteMenuActions: @Composable (MealPlannerDayNote) -> PersistentList<DropDownAction> = { persistentListOf() },
    val recipeMenuActions: @Composable (Date, MealPlannerRecipeDisplayModel) -> PersistentList<DropDownAction> = { _, _ -> persistentListOf() },
    val dayMenuActionButton: @Composable (MealPlannerDayDisplayModel) -> Unit
)
