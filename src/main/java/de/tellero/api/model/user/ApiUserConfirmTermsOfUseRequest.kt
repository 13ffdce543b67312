/*
 * Request body confirming terms of use; device defaults to "android".
 */
package de.tellero.api.model.user

data class ApiUserConfirmTermsOfUseRequest(
        val source: String,
        val device: String = "android"
)
