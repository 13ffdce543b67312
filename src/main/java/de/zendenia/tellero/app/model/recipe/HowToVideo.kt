/*
 * Holds one how-to video's id, title, whole-number duration and optional ad keywords.
 */
package de.zendenia.tellero.app.model.recipe

data class HowToVideo(
    val id: String,
    val title: String,
    val duration: Int,
    val adserverKeywords: String?,
)
