package de.tellero.foundation.redux

/**
 * Holds a portion of [CkAppState].
 *
 * This interface provides no methods.
 */
public interface CkViewState
