/*
 * Typed Ktor resource for the recipes/mapping path, with a serializable partner-domain parameter.
 */
package de.tellero.component.partnerbutton.api

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

class ReweRequest {

    @Serializable
    @Resource("recipes/mapping")
    data class Mapping(
        val partnerDomain: String = "partner-site.example"
    )
}
