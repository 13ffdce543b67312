/*
 * Builds a Profile from an ApiProfile by mapping its user and payment info separately.
 */
@file:JvmName("ProfileKt")

package de.zendenia.tellero.app.model.user

import de.tellero.api.model.user.ApiProfile

fun ApiProfile.map(): Profile {
    val user = user.map()
    val paymentInfo = userPaymentInfo.map()
    return Profile(user, paymentInfo)
}
