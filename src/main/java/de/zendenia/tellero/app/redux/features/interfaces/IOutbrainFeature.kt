/*
 * Declares one initialization call whose Boolean result goes back to the caller.
 */
package de.zendenia.tellero.app.redux.features.interfaces

interface IOutbrainFeature {
    fun initialize(): Boolean
}
