/*
 * Holds four nutrition values as doubles and renders each as a rounded whole number followed by
 * its unit.
 */
package de.zendenia.tellero.app.model.recipe

import kotlin.math.roundToInt

data class Nutrition(
    val kCalories: Double,
    val carbohydrateContent: Double,
    val proteinContent: Double,
    val fatContent: Double,
) {
    /**
     * roundToInt rounds ties upward, so 12.5 gives "13 g" and 12.4 gives "12 g"; a NaN value makes
     * it throw.
     */
    fun carbToString(): String {
        return "${carbohydrateContent.roundToInt()} g"
    }

    fun caloriesToString(): String {
        return "${kCalories.roundToInt()} kCal"
    }

    fun fatToString(): String {
        return "${fatContent.roundToInt()} g"
    }

    fun proteinToString(): String {
        return "${proteinContent.roundToInt()} g"
    }
}
