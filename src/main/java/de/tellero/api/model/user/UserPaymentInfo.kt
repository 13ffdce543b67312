/*
 * Payment info whose appUserId Gson reads from the "app_user_id" key.
 */
package de.tellero.api.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserPaymentInfo(
        @SerializedName("app_user_id")
        val appUserId: String,
) : Serializable
