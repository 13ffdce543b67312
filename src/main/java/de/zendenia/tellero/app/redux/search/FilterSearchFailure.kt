/*
 * Data-class action wrapping a Throwable; its equality delegates to that throwable's equals.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class FilterSearchFailure(val throwable: Throwable):CkAction
