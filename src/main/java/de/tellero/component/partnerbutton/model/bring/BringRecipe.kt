/*
 * Serializable recipe entry with a URL, id and optional quantities; all properties are private, so
 * outside the class they are used only through serialization and the data-class methods.
 */
package de.tellero.component.partnerbutton.model.bring

import kotlinx.serialization.Serializable

/**
 * On decoding, a missing baseQuantity becomes null, but a missing requestedQuantity fails because
 * it has no default.
 */
@Serializable
data class BringRecipe(
    private val url: String,
    private val baseQuantity: Float? = null,
    private val requestedQuantity: Float?,
    private val id: String
)
