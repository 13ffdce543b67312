/*
 * Plain action with no state; its instances compare by identity.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchTooltipHide: CkAction
