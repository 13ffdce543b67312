/*
 * Three consent states that Gson reads from "ok", "agreementDesired" and "agreementRequired".
 */
package de.tellero.api.model.user

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("ok")
    OK,
    @SerializedName("agreementDesired")
    AGREEMENT_DESIRED,
    @SerializedName("agreementRequired")
    AGREEMENT_REQUIRED
}
