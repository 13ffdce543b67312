package de.tellero.foundation.redux

/**
 * marker interface for a state object that is persisted to the application storage so that this
 * state should survive killing the application
 */
interface IPersistedState
