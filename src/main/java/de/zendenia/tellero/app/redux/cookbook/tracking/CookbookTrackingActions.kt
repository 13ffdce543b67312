/*
 * Declares only a file-private string constant, unreachable from other files.
 */
package de.zendenia.tellero.app.redux.cookbook.tracking

private const val CookbookAgfAssetId = "ckandroid_kochbuch"
