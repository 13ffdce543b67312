/*
 * Nutrition types, each with a fixed integer code from 0 to 3.
 */
package de.zendenia.tellero.app.model.user

enum class NutritionType(val value: Int) {
    UNKNOWN(0),
    EVERYTHING(1),
    VEGETARIAN(2),
    VEGAN(3)
}
