/*
 * A redux action with no fields; as a plain class, each instance equals only itself.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class SearchTagsTrackRefresh : CkAction
