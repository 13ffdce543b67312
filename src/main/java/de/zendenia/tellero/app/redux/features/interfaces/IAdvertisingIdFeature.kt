/*
 * Declares a single lookup that returns a hashed advertising ID string, or null.
 */
package de.zendenia.tellero.app.redux.features.interfaces

interface IAdvertisingIdFeature {
    fun getHashedAdvertisingIdIfAvailable(): String?
}
