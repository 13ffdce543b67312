/*
 * Declares a single operation, cleanUpSyncDb, for clearing sync database state.
 */
package de.zendenia.tellero.app.redux.features.interfaces

interface ICookbookSyncCleanupFeature {
  fun cleanUpSyncDb()
}
