/*
 * Describes one subscription tier: its Gson-mapped price and call-to-action texts, a benefit list
 * and the packages it offers, each package checkable through isMonthly or isAnnual.
 */
package de.zendenia.tellero.app.redux.models.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StoreTextSubscription(
    val id: String,
    val name: String,
    @SerializedName("monthly_price") val monthlyPrice: String,
    @SerializedName("annual_price") val annualPrice: String,
    @SerializedName("saving_percent") val savingPercent: String,
    @SerializedName("cta_label") val ctaLabel: String,
    @SerializedName("cta_type") val ctaType: String,
    val benefits: List<StoreTextBenefit>,
    val packages: List<StoreTextPackage>,
    @SerializedName("benefits_exception") val benefitsException: String
) : Serializable
