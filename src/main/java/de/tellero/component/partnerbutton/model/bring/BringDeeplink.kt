/*
 * Holds one deeplink string that kotlinx.serialization can encode and decode.
 */
package de.tellero.component.partnerbutton.model.bring

import kotlinx.serialization.Serializable

@Serializable
data class BringDeeplink(val deeplink: String)
