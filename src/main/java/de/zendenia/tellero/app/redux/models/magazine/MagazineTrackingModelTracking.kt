/*
 * Tracking type, channel and content, each nullable and defaulting to null.
 */
package de.zendenia.tellero.app.redux.models.magazine

import kotlinx.serialization.Serializable

@Serializable
data class MagazineTrackingModelTracking(
    val type: String? = null,
    val channel: String? = null,
    val content: MagazineTrackingModelContent? = null,
)
