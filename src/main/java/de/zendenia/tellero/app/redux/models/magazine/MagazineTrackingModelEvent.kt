/*
 * One magazine tracking event; every field defaults to null, so any subset may be given.
 */
package de.zendenia.tellero.app.redux.models.magazine

import kotlinx.serialization.Serializable

@Serializable
data class MagazineTrackingModelEvent(
    val category: String? = null,
    val label: String? = null,
    val action: String? = null,
    val value: Long? = null,
    val currentPage: MagazineTrackingModelCurrentPage? = null,
)
