/*
 * Pairs a user with payment info, read from the JSON key payment.
 */
package de.tellero.api.model.user

import com.google.gson.annotations.SerializedName

data class ApiProfile(val user: ApiUser,
                      @SerializedName("payment") val userPaymentInfo: ApiUserPaymentInfo)
