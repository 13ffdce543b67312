/*
 * Redux action carrying a clicked teaser, its position and the action list name.
 */
package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.teaser.Teaser

data class TrackTeaserElementClick(val teaser: Teaser, val position: Int, val actionListName: String) : CkAction
