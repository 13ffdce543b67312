/*
 * Serializable data class bundling a monthly and an annual StorePackage with price texts, an
 * optional saving text, and benefits as string pairs, which kotlin.Pair keeps serializable.
 */
package de.zendenia.tellero.app.redux.models.shop

import java.io.Serializable

import kotlin.Pair

data class StoreSubscription(
    val id: String, val name: String,
    val monthlyPackage: StorePackage,
    val annualPackage: StorePackage,
    val monthlyPriceText: String,
    val annualPriceText: String,
    val savingText: String?,
    val ctaLabel: String,
    val benefits: List<Pair<String, String>>,
    val benefitsException: String
) : Serializable
