/*
 * Holds whether going to the foreground may prompt for a review; off by default.
 */
package de.zendenia.tellero.app.redux.apprating

data class AppReviewState(
    val enableAppRating: Boolean = false,
)
