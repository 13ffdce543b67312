/*
 * Holds magazine campaign tracking data, and each field may be absent and defaults to null.
 */
package de.zendenia.tellero.app.redux.models.magazine

import kotlinx.serialization.Serializable

@Serializable
data class MagazineTrackingModelCampaign(
    val type: String? = null,
    val id: String? = null,
    val title: String? = null
)
