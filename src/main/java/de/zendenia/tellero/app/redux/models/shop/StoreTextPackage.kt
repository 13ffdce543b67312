/*
 * Holds the display texts for one purchasable package; Gson reads snake_case JSON keys into the
 * camelCase properties, and the extensions below classify a package from its id.
 */
package de.zendenia.tellero.app.redux.models.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StoreTextPackage(
    val id: String,
    val name: String,
    val price: String,
    @SerializedName("saving_percent") val savingPercent: String,
    @SerializedName("trial_header") val trialHeader: String,
    @SerializedName("trial_body") val trialBody: String,
    @SerializedName("cta_label") val ctaLabel: String,
    @SerializedName("cta_type") val ctaType: String,
) : Serializable {

}

/**
 * Compares the second "|"-separated part of id, so "pro|monthly|1" is monthly; an id without "|"
 * gives null and false.
 */
fun StoreTextPackage.isMonthly() = id.split("|").getOrNull(1) == "monthly"
fun StoreTextPackage.isAnnual() = id.split("|").getOrNull(1) == "annual"
