/*
 * Serializable data class describing one purchasable package: ids and sku, billing period, price
 * as both a number with currency code and display texts, an optional saving text, trial texts, and
 * a call-to-action label with its kind.
 */
package de.zendenia.tellero.app.redux.models.shop

import java.io.Serializable

data class StorePackage(val id: String,
                        val name: String,
                        val billingPeriod: BillingPeriod,
                        val currencyCode: String,
                        val sku: String,
                        val priceAmount: Double,
                        val priceText: String,
                        val priceDescriptionText: String,
                        val savingText: String?,
                        val trialHeader: String,
                        val trialBody: String,
                        val ctaLabel: String,
                        val ctaType: CtaType) : Serializable {

    /**
     * Two call-to-action kinds; Java serialization stores enum constants by name.
     */
    enum class CtaType { PRIMARY, SECONDARY }
}
