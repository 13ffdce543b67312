/*
 * Marker action with no fields; only its type carries meaning.
 */
package de.zendenia.tellero.app.redux.navigation

import de.tellero.foundation.redux.CkAction

class AppInPlayStoreOpen : CkAction
