/*
 * Empty marker action; two distinct instances never compare equal.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchClearMinimumRating: CkAction
