/*
 * Field-less action class; each new instance is unequal to any other instance.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchClearOrderBy: CkAction
