/*
 * Serializable data class holding one benefit as a heading and a body text.
 */
package de.zendenia.tellero.app.redux.models.shop

import java.io.Serializable

data class StoreTextBenefit(
    val heading: String,
    val body: String
) : Serializable
