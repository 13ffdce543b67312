/*
 * Holds a single integer rating for a vote in the app model.
 */
package de.zendenia.tellero.app.model.vote

data class Vote(
    val rating: Int
)
