/*
 * Redux action with no payload that requests loading popular searches.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class PopularSearchesLoad : CkAction
