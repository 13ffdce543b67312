/*
 * Converts an API how-to video into HowToVideo, copying the fields and rounding the duration up to
 * an Int.
 */
@file:JvmName("HowToVideoKt")

package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiHowToVideo
import kotlin.math.ceil

fun ApiHowToVideo.map(): HowToVideo {
    // Because ceil rounds any fraction up, 12.1 becomes 13 and 12.0 stays 12.
    return HowToVideo(
        id = id,
        title = title,
        duration = ceil(duration).toInt(), // this can be fractional -> round it up
        adserverKeywords = adserverKeywords,
    )
}
