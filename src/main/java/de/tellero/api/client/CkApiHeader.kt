/*
 * Names of the headers the API client sends; the values are the exact wire names.
 */
package de.tellero.api.client

object CkApiHeader {
    const val USER_ID = "ck-user-id"
    const val USER_TOKEN = "ck-user-token"
    const val CK_API_TOKEN = "X-Tellero-Api-Token"
    const val AUTHORIZATION = "Authorization"
}
