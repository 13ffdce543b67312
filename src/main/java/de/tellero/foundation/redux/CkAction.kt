package de.tellero.foundation.redux

/**
 * Action that will be dispatched to the redux store
 */
public interface CkAction
