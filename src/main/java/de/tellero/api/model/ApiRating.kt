/*
 * Holds an average rating together with the number of votes behind it.
 */
package de.tellero.api.model

data class ApiRating(
    val rating: Double,
    val numVotes: Int,
)
