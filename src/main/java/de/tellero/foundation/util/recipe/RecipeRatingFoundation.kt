/*
 * Turns a rating and a vote count into German-locale display text, which the interface exposes
 * through default getters.
 */
package de.tellero.foundation.util.recipe

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

interface RecipeRatingFoundation {

    val rating: Double
    val numVotes: Int

    val ratingText: String
        get() = rating.asRatingText()

    val numVotesText: String
        get() = numVotes.asNumVotesText()

}

/**
 * The "#.#" pattern keeps at most one decimal, rounded half up, with a comma separator: 4.25 gives
 * "4,3" and 4.0 gives "4".
 */
fun Double.asRatingText(): String {
    val value = this
    return with(DecimalFormat("#.#", DecimalFormatSymbols(Locale.GERMAN))) {
        roundingMode = RoundingMode.HALF_UP
        format(value)
    }
}

/**
 * German grouping inserts dots, so 12345 becomes "12.345".
 */
fun Int.asNumVotesText(): String =
    NumberFormat.getNumberInstance(Locale.GERMAN).format(this)
