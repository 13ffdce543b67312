/*
 * Holds three composable lambdas for the meal-planner week as fields of a singleton object, so
 * each one is built once, when the object is first used, and then reused. Two of them draw a
 * CkDropDownButton from an expanded flag and a toggle callback, and differ only in their content
 * description string. The third takes a day model and draws nothing.
 */
package de.zendenia.tellero.app.screen.mealplanner.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.dropdown.CkDropDownButton
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerDayDisplayModel

/**
 * Each field is made by composableLambdaInstance with its own integer key. None of the lambdas
 * holds state, so everything they show comes from their parameters.
 */
object `ComposableSingletons$MealPlannerWeekKt` {

    // Drop-down toggle for a recipe entry
    internal val lambda_1: Function4<Boolean, () -> Unit, Composer, Int, Any?> = composableLambdaInstance(
        -1627420913,
        false,
        @Composable { expanded: Boolean, onToggleMenu: () -> Unit ->
            CkDropDownButton(
                isExpanded = expanded,
                onClick = onToggleMenu,
                contentDescription = stringResource(R.string.mealplanner_content_description_recipe_drop_down_menu)
            )
        })

    // Drop-down toggle for a note entry
    internal val lambda_2: Function4<Boolean, () -> Unit, Composer, Int, Any?> = composableLambdaInstance(
        1746441084,
        false,
        @Composable { expanded: Boolean, onToggleMenu: () -> Unit ->
            CkDropDownButton(
                isExpanded = expanded,
                onClick = onToggleMenu,
                contentDescription = stringResource(R.string.mealplanner_content_description_note_menu)
            )
        }
    )

    // Empty day content
    internal val lambda_3: Function3<MealPlannerDayDisplayModel, Composer, Int, Any?> = composableLambdaInstance(
        -1292195573, false, @Composable { _: MealPlannerDayDisplayModel -> }
    )
}
