/*
 * Body for a single-recipe deeplink request; the ad id and quantity may be null.
 */
package de.zendenia.tellero.app.redux.bring

data class BringDeeplinkRequest(
    val url: String,
    val sha1GoogleAdId: String?,
    val requestedQuantity: Int?
)
