/*
 * CkAction with no fields; it is not a data class, so two instances compare by identity.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

class CookbookTrackRefresh : CkAction
