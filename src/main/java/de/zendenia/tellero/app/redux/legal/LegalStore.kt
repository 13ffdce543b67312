package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.TypedStore

/**
 * The store as the legal middleware sees it.
 */
internal typealias LegalStore = TypedStore<AppState, Any>
