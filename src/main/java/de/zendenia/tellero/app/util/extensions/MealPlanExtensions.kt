/*
 * Lookups and summary values on a meal plan: finding a day or recipe entry by date, an entry's
 * index, whether anything is planned, and a printable date range.
 */
package de.zendenia.tellero.app.util.extensions

import de.zendenia.tellero.app.model.mealplanner.MealPlan
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDay
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry

import java.util.Date

/**
 * Throws if no day's Date equals the argument exactly.
 */
fun MealPlan.dayForDate(date: Date) = days.first { it.date == date }

fun MealPlan.recipeEntryForDate(date: Date, recipeId: String) =
    dayForDate(date).recipeEntries.firstOrNull { it.recipe.id == recipeId }

fun MealPlannerDay.recipePosition(recipeEntry: MealPlannerRecipeEntry) =
    recipeEntries.indexOf(recipeEntry)

val MealPlan.hasContent
    get() = days.any { it.noteEntry != null || it.recipeEntries.isNotEmpty() }

val MealPlan.periodRange
    get() = "${startDate.ddMM()} - ${endDate.ddMM()}"

fun MealPlan.isThisWeeksMealPlan() = days.any { it.date.isToday() }
