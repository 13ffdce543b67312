package de.zendenia.tellero.app.redux.rezept_des_tages

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectMonthsInArchive() = selectMonthsInArchive(this)
fun AppState.selectSelectedMonthInYear() = selectSelectedMonthInYear(this)
