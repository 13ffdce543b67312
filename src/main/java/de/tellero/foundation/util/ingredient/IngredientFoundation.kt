/*
 * Ingredient contract: an amount, optional usage text shown through formattedUsageInfo, and a
 * serving-based amount scaling.
 */
package de.tellero.foundation.util.ingredient

interface IngredientFoundation {

    val amount: Double

    val usageInfo: String?

    val formattedUsageInfo: String get() = usageInfo?.formattedUsageInfo() ?: ""

    /**
     * Example: amount 4, requested 2, original 4 gives 4 / 2 * 4 = 8; a requested count of 0 gives
     * Infinity or NaN.
     */
    fun calculateAmount(requestedServingCount: Int, originalServingsCount: Int): Double {
        return (amount / requestedServingCount * originalServingsCount)
    }
}
