/*
 * Formats servings as an integer when whole, else with two decimals.
 */
package de.tellero.feature.mealplanner.util

import kotlin.math.roundToInt

fun Float.toServingsString(): String {
    return if (roundToInt().toFloat() == this) {
        roundToInt().toString()
    } else {
        "%.2f".format(this)
    }
}
