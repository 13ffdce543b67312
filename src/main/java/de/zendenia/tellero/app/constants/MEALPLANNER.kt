/*
 * Holds the meal planner web page base URL as a compile-time constant.
 */
package de.zendenia.tellero.app.constants

object MEALPLANNER {
    const val MEALPLANNER_URL = "https://recipes.example/wochenplaner/"
}
