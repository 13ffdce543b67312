/*
 * Converts an API image into the app's Image model.
 */
@file:JvmName("ImageKt")

package de.zendenia.tellero.app.model.recipe.image

import de.tellero.api.model.recipe.image.ApiImage
import de.zendenia.tellero.app.model.rating.map
import de.zendenia.tellero.app.model.user.map

fun ApiImage.map() = Image(
    id = id,
    rating = rating?.map(),
    owner = owner?.map(),
    credits = credits
)
