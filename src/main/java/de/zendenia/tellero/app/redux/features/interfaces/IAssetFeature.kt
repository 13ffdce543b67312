package de.zendenia.tellero.app.redux.features.interfaces

/**
 * This feature provides read access to files bundled as app assets.
 */
interface IAssetFeature {

  /** Reads string from file stored in ./app/assets/ */
  fun readFileFromAsset(path: String): String
}
