/*
 * Serializable value bundling optional category, article, customer and user ids, teaser ids and a
 * nested tracking model.
 */
package de.zendenia.tellero.app.redux.models.magazine

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input missing any field.
 */
@Serializable
data class MagazineTrackingModelCurrentPage(
    val categoryId: String? = null,
    val articleId: String? = null,
    val customerId: String? = null,
    val userId: String? = null,
    val teaserIds: List<String>? = null,
    val tracking: MagazineTrackingModelTracking? = null,
)
