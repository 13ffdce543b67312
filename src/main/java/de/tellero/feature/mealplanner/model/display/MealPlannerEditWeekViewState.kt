package de.tellero.feature.mealplanner.model.display

import de.tellero.feature.mealplanner.ui.screen.editweek.MealPlannerEditWeekViewModel

/**
 * The view state of the edit-week screen, as its composables take it.
 */
internal typealias MealPlannerEditWeekViewState = MealPlannerEditWeekViewModel.ViewState
