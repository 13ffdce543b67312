package de.tellero.foundation.redux

/**
 * Holds the state of the application.
 *
 * All the state related to the application should be contained within one (and only one) [CkAppState].
 * This interface provides no methods.
 */
public interface CkAppState
