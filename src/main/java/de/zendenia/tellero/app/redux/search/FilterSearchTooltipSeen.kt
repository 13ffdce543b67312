/*
 * Field-less action class, told apart from the hide action only by its type.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchTooltipSeen: CkAction
