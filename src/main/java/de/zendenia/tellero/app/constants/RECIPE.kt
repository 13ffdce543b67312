/*
 * Holds servings-count warning thresholds and a per-day recipe limit as compile-time constants.
 */
package de.zendenia.tellero.app.constants

object RECIPE {
    const val WARNING_SMALL_SERVINGS_COUNT = 1
    const val WARNING_BIG_SERVINGS_COUNT = 7

    const val MAX_RECIPES_PER_DAY = 10
}
