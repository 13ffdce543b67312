/*
 * Read single legal values from AppState.
 */
package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The three terms selectors return null while no terms are stored. Imprint, privacy and the
 * timestamp are returned as stored, so they are empty strings or the default value until loaded.
 */
fun selectAgbText(state: AppState) = state.legalState.persistedState.agb?.text
fun selectAgbActiveFrom(state: AppState) = state.legalState.persistedState.agb?.activeFrom
fun selectImprintText(state: AppState) = state.legalState.persistedState.imprint
fun selectDataPrivacy(state: AppState) = state.legalState.persistedState.dataprivacy
fun selectNewAgbConfirmDelayedTimestamp(state: AppState) = state.legalState.persistedState.newAgbConfirmDelayedTimestamp
fun selectAgbComparisonPdfUrl(state: AppState) = state.legalState.persistedState.agb?.comparisonDocumentUrl
fun selectOpenSourceLicenses(state: AppState): String = state.legalState.openSourceLicenses
