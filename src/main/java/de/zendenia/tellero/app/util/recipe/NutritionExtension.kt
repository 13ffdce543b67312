/*
 * Formats nutrition values for display by rounding each to the nearest whole number and appending
 * a unit; for example, a carbohydrate content of 12.5 gives "13 g".
 */
package de.zendenia.tellero.app.util.recipe

import de.tellero.api.model.recipe.Nutrition
import kotlin.math.roundToInt

fun Nutrition.carbToString(): String {
    return "${carbohydrateContent.roundToInt()} g"
}

fun Nutrition.caloriesToString(): String {
    return "${kCalories.roundToInt()} kCal"
}

fun Nutrition.fatToString(): String {
    return "${fatContent.roundToInt()} g"
}

fun Nutrition.proteinToString(): String {
    return "${proteinContent.roundToInt()} g"
}
