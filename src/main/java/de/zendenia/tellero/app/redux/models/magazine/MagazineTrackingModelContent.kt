/*
 * Immutable record of optional tracking fields, each nullable and defaulting to null.
 */
package de.zendenia.tellero.app.redux.models.magazine

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx decoding accept input that lacks any of these keys.
 */
@Serializable
data class MagazineTrackingModelContent(
    val customerId: String? = null,
    val type: String? = null,
    val id: String? = null,
    val title: String? = null,
    val campaign: MagazineTrackingModelCampaign? = null
)
