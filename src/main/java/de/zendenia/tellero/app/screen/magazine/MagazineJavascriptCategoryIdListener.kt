/*
 * WebView bridge for the injected category-id script. A null id, as from a missing
 * data-category-id attribute, is ignored.
 */
package de.zendenia.tellero.app.screen.magazine

import android.webkit.JavascriptInterface

class MagazineJavascriptCategoryIdListener(
    val onCategoryChanged: (categoryId: String) -> Unit,
) {

    @JavascriptInterface
    fun processHTML(categoryId: String?) {
        if (categoryId != null) {
            onCategoryChanged(categoryId)
        }
    }
}
