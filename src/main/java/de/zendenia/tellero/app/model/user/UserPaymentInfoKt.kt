/*
 * Builds the app's payment info from the API model by copying appUserId.
 */
@file:JvmName("UserPaymentInfoKt")

package de.zendenia.tellero.app.model.user

import de.tellero.api.model.user.ApiUserPaymentInfo

fun ApiUserPaymentInfo.map(): UserPaymentInfo = UserPaymentInfo(appUserId = appUserId)
