/*
 * Payload-free action; it is not a data class, so instances compare by identity.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchTooltipHideTrack : CkAction
