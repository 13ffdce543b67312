@file:Suppress("ktlint:standard:property-naming")

package de.tellero.feature.mealplanner.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.display.MealPlannerDayDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeEntryDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerWeekDisplayModel
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.CkDropDownButton
import java.util.Date
import kotlinx.collections.immutable.persistentListOf

/**
 * This is a Composable class, created only though compose compiler plugin
 */

internal object MealPlannerWeekComposableSingletons {
    // drop-down button of a recipe's menu
    @JvmField
    val recipeDropDownButton: @Composable (Boolean, () -> Unit) -> Unit = { isOpen, onToggle ->
        CkDropDownButton(
            expanded = isOpen,
            onToggleMenu = onToggle,
            contentDescription = stringResource(R.string.mealplanner_content_description_recipe_drop_down_menu)
        )
    }

    // drop-down button of a note's menu
    @JvmField
    val noteDropDownButton: @Composable (Boolean, () -> Unit) -> Unit = { isOpen, onToggle ->
        CkDropDownButton(
            expanded = isOpen,
            onToggleMenu = onToggle,
            contentDescription = stringResource(R.string.mealplanner_content_description_note_menu)
        )
    }

    // day content that renders nothing
    @JvmField
    val emptyDayMenuActionButton: @Composable (MealPlannerDayDisplayModel) -> Unit = {
    }

    // sample week with a single day holding one recipe and a note
    @JvmField
    val lambda4: @Composable () -> Unit = {
        MealPlannerWeek(
            MealPlannerWeekDisplayModel(
                displayModels = AsyncResult.Success(
                    persistentListOf(
                        MealPlannerDayDisplayModel(
                            recipes = persistentListOf(
                                MealPlannerRecipeEntryDisplayModel(
                                    id = 12, recipe = MealPlannerRecipeDisplayModel.dummy, dayDate = Date(),
                                )
                            ),
                            dayNote = MealPlannerDayNote(0, "Hi", Date()),
                            dayDate = Date(),
                            label = "23.05 - 34.05",
                            isToday = true
                        )
                    )
                ),
                recipeUpdateStatus = AsyncResult.Init<Unit>(),
                onRefresh = remember { {} },
                onRecipeClick = null,
                onDeleteRecipeNote = null,
                onReorderRecipe = remember { { _, _ -> } },
                onResetReorderUpdateStatus = remember { {} },
                dayMenuActionButton = emptyDayMenuActionButton
            )
        )
    }
}
