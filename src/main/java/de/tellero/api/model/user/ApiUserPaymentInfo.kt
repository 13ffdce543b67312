/*
 * Payment info whose appUserId maps to the JSON key "app_user_id".
 */
package de.tellero.api.model.user

import com.google.gson.annotations.SerializedName

data class ApiUserPaymentInfo(
        @SerializedName("app_user_id") val appUserId: String
)
