/*
 * Suspend contract to save and load one serialized state string. load may return null.
 */
package de.zendenia.tellero.app.redux.persist

abstract class StorageEngine {

    abstract suspend fun load(): String?

    abstract suspend fun save(serializedState: String)

}
