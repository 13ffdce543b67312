/*
 * Implements IAssetFeature by passing the asset path to the Context extension readFileFromAsset
 * and returning its string result unchanged.
 */
package de.zendenia.tellero.app.redux.features

import android.content.Context
import de.zendenia.tellero.app.redux.features.interfaces.IAssetFeature
import de.zendenia.tellero.app.util.extensions.readFileFromAsset

class AssetFeature(private val context: Context) : IAssetFeature {

    override fun readFileFromAsset(path: String): String {
        return context.readFileFromAsset(path)
    }

}
