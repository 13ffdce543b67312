/*
 * Action holding the shown teasers and the list name for one impression event.
 */
package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.teaser.Teaser

data class TrackAllTeaserElements(val teaser: List<Teaser>, val actionListName: String)
    : CkAction
