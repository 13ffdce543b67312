/*
 * Immutable video record in which only adserverKeywords may be null.
 */
package de.tellero.api.model.recipe

data class ApiHowToVideo(
        val id : String,
        val title : String,
        val duration : Float,
        val adserverKeywords: String?
)
