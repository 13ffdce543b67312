/*
 * Bundles what a meal planner week view receives: two async results for the day content and the
 * recipe update status, plus handlers for refresh, click, delete and reorder.
 */
package de.zendenia.tellero.app.screen.mealplanner.models

import androidx.compose.runtime.Composable
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.recipe.RecipeBase
import java.util.Date
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The three nullable handlers default to null, and both composable menu-action lambdas default to
 * an empty persistent list, so callers may omit them; the refresh, reorder, reset and day-button
 * lambdas have no default.
 */
data class MealPlannerWeekDisplayModel(
    val displayModels: AsyncResult,
    val recipeUpdateStatus: AsyncResult,
    val onRefresh: () -> Unit,
    val onRecipeClick: ((RecipeBase) -> Unit)? = null,
    val onDeleteRecipeNote: ((MealPlannerDayNote) -> Unit)? = null,
    val onDeleteRecipe: ((Date, RecipeBase) -> Unit)? = null,
    val onReorderRecipe: (Date, Int) -> Unit,
    val onResetReorderUpdateStatus: () -> Unit,
    val noteMenuActions: @Composable (MealPlannerDayNote) -> PersistentList<Any> = { persistentListOf<Any>() },
    val recipeMenuActions: @Composable (Date, RecipeBase) -> PersistentList<Any> = { _, _ -> persistentListOf<Any>() },
    val dayMenuActionButton: @Composable (Date) -> Unit,
)
