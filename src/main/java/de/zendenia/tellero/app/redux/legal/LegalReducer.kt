/*
 * Folds legal actions into LegalState. Loaded texts and the confirm-later timestamp go into
 * persistedState, which LegalDataStore saves. The licenses text stays outside it, so it is not
 * persisted.
 */
package de.zendenia.tellero.app.redux.legal

fun legalReducer(state: LegalState, action: Any): LegalState {
    // Any other action returns the same state instance unchanged.
    return when (action) {
        is AgbLoadSuccess -> state.copy(persistedState = state.persistedState.copy(agb = action.agb))
        is AgbClear -> state.copy(persistedState = state.persistedState.copy(agb = null))

        is ImpressumLoadSuccess -> state.copy(persistedState = state.persistedState.copy(imprint = action.impressum))

        is DataPrivacyLoadSuccess -> state.copy(persistedState = state.persistedState.copy(dataprivacy = action.privacy))

        is NewAgbConfirmLater -> state.copy(persistedState = state.persistedState.copy(newAgbConfirmDelayedTimestamp = action.newAgbConfirmDelayedTimestamp))

        is OpenSourceLicensesLoadSuccess -> state.copy(openSourceLicenses = action.openSourceLicens)

        else -> state
    }
}
