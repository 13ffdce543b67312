/*
 * Holds a button title and the callback that onRefresh invokes.
 */
package de.zendenia.tellero.app.views.button.refresh

data class RefreshButtonDisplayModel(val title: String, val refresh: () -> Unit) {

    fun onRefresh() {
        refresh.invoke()
    }
}
