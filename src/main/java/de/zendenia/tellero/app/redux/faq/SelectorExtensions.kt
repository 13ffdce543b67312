package de.zendenia.tellero.app.redux.faq

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectGeneralFaqLink() = selectGeneralFaqLink(this)
fun AppState.selectPurFaqLink() = selectPurFaqLink(this)
