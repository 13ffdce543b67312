/*
 * Converts an API rating into the app Rating, copying both fields unchanged.
 */
@file:JvmName("RatingKt")

package de.zendenia.tellero.app.model.rating

import de.tellero.api.model.ApiRating

fun ApiRating.map(): Rating {
    return Rating(rating, numVotes)
}
