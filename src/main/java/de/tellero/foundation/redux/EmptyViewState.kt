/*
 * Declares EmptyViewState, a CkViewState that carries no data or behaviour.
 */
package de.tellero.foundation.redux

class EmptyViewState : CkViewState
