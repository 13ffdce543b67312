/*
 * Gives rated items German text for their vote count and rating, derived from the two abstract
 * values.
 */
package de.tellero.api.model

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

interface IRating {
    val rating: Double
    val numVotes : Int

    val numVotesText: String
        get() = NumberFormat.getNumberInstance(Locale.GERMAN).format(numVotes)

    val ratingText: String
        get() {
            // One decimal at most, comma separator, half-up: 4.25 gives "4,3", 4.0 gives "4".
            val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.GERMAN))
            df.roundingMode = RoundingMode.HALF_UP
            return df.format(rating)
        }
}
