package de.zendenia.tellero.app.model.recipe

import kotlinx.serialization.Serializable

/**
 * The Snackies survey teaser from remote config: its survey link and the thumbnails it shows.
 */
@Serializable
data class SnackiesConfiguration(
    val surveyUrl: String = "",
    val thumbnailUrls: List<String> = emptyList(),
)
