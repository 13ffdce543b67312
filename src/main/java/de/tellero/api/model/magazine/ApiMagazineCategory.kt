/*
 * Immutable value holder for a magazine category, where isTopLevel defaults to false when omitted.
 */
package de.tellero.api.model.magazine

data class ApiMagazineCategory(
    val id: String,
    val name: String,
    val published: Boolean,
    val url: String,
    val isTopLevel: Boolean = false,
)
