/*
 * Exposes the two FAQ links held in FaqState, null until faqReducer writes them.
 */
package de.zendenia.tellero.app.redux.faq

import de.zendenia.tellero.app.redux.app.AppState

fun selectGeneralFaqLink(appState: AppState): String? {
    return appState.faqState.generalFAQLink
}

fun selectPurFaqLink(appState: AppState): String? {
    return appState.faqState.purFAQLink
}
