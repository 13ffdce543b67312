/*
 * Refreshes both FAQ links whenever a remote-config update arrives and ignores every other action.
 * setFAQs chains the two public reducers, passing the state with the PUR link set into the general
 * link reducer. Each reducer reads one string from the update's values by its config key.
 */
package de.zendenia.tellero.app.redux.faq

import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated

fun faqReducer(state: FaqState, action: Any): FaqState {
    return when (action) {
        is RemoteConfigStateUpdated -> setFAQs(state, action)
        else -> state
    }
}

/**
 * Overwrites purFAQLink with whatever getString returns for that key.
 */
fun reducePurFAQLink(state: FaqState, action: RemoteConfigStateUpdated): FaqState {
    return state.copy(purFAQLink = action.values.getString(RemoteConfig.PurFAQUrl.key()))
}

fun reduceFAQLink(state: FaqState, action: RemoteConfigStateUpdated): FaqState {
    return state.copy(generalFAQLink = action.values.getString(RemoteConfig.GeneralFAQUrl.key()))
}

/**
 * The two steps touch different fields, so their order does not change the result.
 */
private fun setFAQs(state: FaqState, action: RemoteConfigStateUpdated): FaqState {
    val reducedPurFAQ = reducePurFAQLink(state, action)
    return reduceFAQLink(reducedPurFAQ, action)
}
