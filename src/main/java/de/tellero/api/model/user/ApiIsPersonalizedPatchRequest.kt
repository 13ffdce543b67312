/*
 * Wraps a single non-null isPersonalized flag as a one-field object.
 */
package de.tellero.api.model.user

data class ApiIsPersonalizedPatchRequest(
    val isPersonalized: Boolean
)
