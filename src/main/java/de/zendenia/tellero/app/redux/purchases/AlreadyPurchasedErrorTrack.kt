/*
 * Declares a CkAction type that holds no properties.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.foundation.redux.CkAction

/**
 * This is a plain class rather than an object or data class, so two separate instances never
 * compare equal.
 */
class AlreadyPurchasedErrorTrack : CkAction
