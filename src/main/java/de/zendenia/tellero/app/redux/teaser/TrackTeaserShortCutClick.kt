/*
 * Redux action carrying a shortcut click's name, id and position.
 */
package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.redux.CkAction

data class TrackTeaserShortCutClick(
        val name: String,
        val id: String,
        val position: Int) : CkAction
