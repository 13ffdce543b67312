/*
 * Action carrying the title and url that IndexMiddleware passes to IndexFeature.start.
 */
package de.zendenia.tellero.app.redux.shared.index

import de.zendenia.tellero.app.redux.common.Action

data class StartIndex(val title: String, val url: String)  : Action
