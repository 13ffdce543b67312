/*
 * Declares the calls the short video feature makes outward: checking quick-save status for a set
 * of ids and opening a URL, optionally in a custom Chrome tab.
 */
package de.tellero.feature.recipedetail.redux.adapter

interface IShortVideoDispatcherAdapter {
    fun quickSaveStatusCheck(ids: Set<String>)
    fun openUrl(
        url: String,
        openInCustomChromeTab: Boolean,
        showTitle: Boolean
    )
}
