/*
 * Holds whether the subscription entry is shown and its display text.
 */
package de.zendenia.tellero.app.screen.settings.app

data class MySubscriptionViewData(
    val show: Boolean,
    val text: String
)
