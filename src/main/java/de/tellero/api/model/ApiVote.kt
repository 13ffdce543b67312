/*
 * Holds one integer rating, unlike the Double average in ApiRating.
 */
package de.tellero.api.model

data class ApiVote(
    val rating: Int,
)
