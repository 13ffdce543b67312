/*
 * Gson-serializable profile that pairs a user with payment info read from the "payment" key.
 */
package de.tellero.api.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Profile(
        val user: User,
        @SerializedName("payment")
        val userPaymentInfo: UserPaymentInfo,
) : Serializable
