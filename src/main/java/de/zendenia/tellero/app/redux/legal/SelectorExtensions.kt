package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectAgbText() = selectAgbText(this)
fun AppState.selectAgbActiveFrom() = selectAgbActiveFrom(this)
fun AppState.selectImprintText() = selectImprintText(this)
fun AppState.selectDataPrivacy() = selectDataPrivacy(this)
fun AppState.selectAgbComparisonPdfUrl() = selectAgbComparisonPdfUrl(this)
