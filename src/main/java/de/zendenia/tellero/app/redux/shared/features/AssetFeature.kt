/*
 * Reads an asset file through the application context's readFileFromAsset extension.
 */
package de.zendenia.tellero.app.redux.shared.features

import android.content.Context
import de.zendenia.tellero.app.inject.AppContext
import de.zendenia.tellero.app.util.extensions.readFileFromAsset

class AssetFeature(@AppContext private val context: Context) {
    fun readFileFromAsset(path: String) = context.readFileFromAsset(path)
}
