/*
 * Action with no data; as a plain class, its instances compare by identity.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchClearAll : CkAction
