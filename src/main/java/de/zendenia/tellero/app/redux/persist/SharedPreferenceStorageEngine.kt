/*
 * StorageEngine that keeps one serialized state string per stateName in private SharedPreferences
 * under the key "value". load returns null until save has stored something.
 */
package de.zendenia.tellero.app.redux.persist

import android.content.Context
import android.content.SharedPreferences

open class SharedPreferenceStorageEngine(private val stateName: String, appContext: Context) : StorageEngine() {

    /**
     * The preferences file name includes stateName, so engines with different names do not
     * overwrite each other.
     */
    private var sharedPreference: SharedPreferences = appContext.getSharedPreferences("TelleroStatePreferences-$stateName", Context.MODE_PRIVATE)

    override suspend fun load(): String? {
        return sharedPreference.getString("value", null)
    }

    override suspend fun save(serializedState: String) {
        sharedPreference.edit().apply {
            putString("value", serializedState)
            // commit writes synchronously, unlike apply, so the write is finished when save
            // returns.
            commit()
        }
    }
}
