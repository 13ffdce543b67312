/*
 * Holds the mappingId string read from a serialized response; decoding fails if that field is
 * missing.
 */
package de.tellero.component.partnerbutton.model.rewe

import kotlinx.serialization.Serializable

@Serializable
data class ReweMappingIdResponse(
    val mappingId: String
)
