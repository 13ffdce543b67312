/*
 * A serializable request carrying a URL, plus a nullable ad ID and a nullable requested quantity.
 */
package de.tellero.component.partnerbutton.model.bring

import kotlinx.serialization.Serializable

@Serializable
data class BringDeeplinkRequest(
    val url: String,
    val sha1GoogleAdId: String?,
    val requestedQuantity: Int?
)
