/*
 * Maps view states to tracking data, tracks it, and defines equality for deduplication, which is
 * == by default.
 */
package de.zendenia.tellero.app.tracking

import de.tellero.foundation.redux.CkViewState

interface IScreenDataTracker<V : CkViewState, T> {
    fun map(viewState: V): T
    fun track(data: T)
    fun areEquivalent(current: T, previous: T) = current == previous
}
