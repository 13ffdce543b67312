/*
 * Request body for patching a user, carrying only the serving size.
 */
package de.tellero.api.model.user

data class ApiUserPatchRequest(
        val servingSize: Float?
)
