/*
 * A redux action for a shortcut click on the search start, holding an origin and an index. Its two
 * plain subclasses differ only in the title, which is either an Int resource or a String.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

sealed class TrackSearchStartShortcutClick(val origin: Origin, val index: Int) : CkAction {
    class ResShortCut(val titleRes: Int, origin: Origin, index: Int) : TrackSearchStartShortcutClick(origin, index)
    class StringShortCut(val title: String, origin: Origin, index: Int) : TrackSearchStartShortcutClick(origin, index)
}
