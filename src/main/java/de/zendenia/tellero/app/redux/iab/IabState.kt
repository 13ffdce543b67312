/*
 * Holds the pro flag, which starts as false until a pro-state action sets it.
 */
package de.zendenia.tellero.app.redux.iab

data class IabState(val isProUser: Boolean = false)
