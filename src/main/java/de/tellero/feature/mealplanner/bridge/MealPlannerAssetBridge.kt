/*
 * Abstracts reading an asset file as text; the result may be null.
 */
package de.tellero.feature.mealplanner.bridge

interface MealPlannerAssetBridge {
    fun readFileFromAsset(fileName: String): String?
}
