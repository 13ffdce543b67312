/*
 * Optional cancellation help URLs, one per billing channel, serializable as one object.
 */
package de.zendenia.tellero.app.screen.mysubscription

import java.io.Serializable

data class CancelSubscriptionHelpLinks(
    val apple: String? = null,
    val google: String? = null,
    val stripe: String? = null,
) : Serializable
