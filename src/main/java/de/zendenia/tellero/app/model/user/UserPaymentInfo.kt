/*
 * Serializable payment identity for a user, holding only the app user ID.
 */
package de.zendenia.tellero.app.model.user

import kotlinx.serialization.Serializable

@Serializable
data class UserPaymentInfo(
        val appUserId: String
)
