package de.zendenia.tellero.app.screen.mysubscription

/**
 * The footer below the subscriptions: a text (HTML, may hold links).
 */
data class SubscriptionFooterDisplayModel(val text: String)
