/*
 * Abstracts resolving formatted strings and string arrays from resource ids.
 */
package de.tellero.feature.mealplanner.bridge

interface MealPlannerResourceBridge {
    fun string(stringResourceId: Int, vararg args: Any): String
    fun stringArray(stringArrayResourceId: Int): Array<String>
}
