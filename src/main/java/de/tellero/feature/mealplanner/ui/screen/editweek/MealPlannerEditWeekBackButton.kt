/*
 * Wraps CkBackButton so that a tap runs the given onDone callback.
 */
package de.tellero.feature.mealplanner.ui.screen.editweek

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

@Composable
fun MealPlannerEditWeekBackButton(onDone: () -> Unit) {
    CkBackButton(onClick = onDone)
}
