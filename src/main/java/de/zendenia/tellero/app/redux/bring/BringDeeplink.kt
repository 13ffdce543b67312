/*
 * Response body holding the deeplink string that both BringApi calls return.
 */
package de.zendenia.tellero.app.redux.bring

data class BringDeeplink(val deeplink: String)
