/*
 * Serializable pairing of a user with that user's payment information.
 */
package de.zendenia.tellero.app.model.user

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val user: User,
    val userPaymentInfo: UserPaymentInfo
)
