/*
 * Holds a user account read through Gson, with @SerializedName mapping JSON keys that differ from
 * property names; the user and its nested terms-of-use type implement java.io.Serializable.
 */
package de.tellero.api.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiUser(
        val id: String,
        val username: String,
        val role: String?,
        val hasAvatar: Boolean,
        val hasPaid: Boolean,
        val email: String?,
        @SerializedName("deleted") val isDeleted: Boolean,
        val termsOfUse: ApiTermsOfUse?,
        val formOfNutrition: ApiNutritionForm?,
        val servingSize: Float?,
        val avatarImageUrlTemplate: String?,
        @SerializedName("isVerified") val verified: Boolean?,
        val displayName: String?,
        val isPersonalized: Boolean,
        val entitlements: List<String>?,
) : Serializable {

    data class ApiTermsOfUse(
            val status: Status
    ) : Serializable {

        /**
         * Gson matches the camelCase JSON strings, e.g. "agreementRequired" becomes
         * AGREEMENT_REQUIRED.
         */
        enum class Status {
            @SerializedName("ok")
            OK,
            @SerializedName("agreementDesired")
            AGREEMENT_DESIRED,
            @SerializedName("agreementRequired")
            AGREEMENT_REQUIRED
        }
    }
}
