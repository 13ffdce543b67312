/*
 * Converts an ApiShortVideo into ShortVideo, mapping a recipe only when one is present.
 */
@file:JvmName("ShortVideoKt")

package de.tellero.feature.recipedetail.model.shortvideo

import de.tellero.api.model.recipe.shortvideo.ApiShortVideo

internal fun ApiShortVideo.map() = ShortVideo(
    videoId = videoId,
    title = title,
    recipe = recipe?.map(),
)
