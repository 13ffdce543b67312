/*
 * Pairs a title with its text as one subscription detail.
 */
package de.zendenia.tellero.app.screen.mysubscription

data class SubscriptionDetail(val title: String, val text: String)
