package de.zendenia.tellero.app.redux.teaser

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectTeaser() = selectTeaser(this)
