/*
 * Action with no payload; only its type tells it apart from other actions.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchClearPlusContent: CkAction
