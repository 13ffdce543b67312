/*
 * Holds an ad image URL and a callback that onUrlOpen invokes.
 */
package de.zendenia.tellero.app.screen.wasmachichheute

class ImageCardAdDisplayModel(
        val imageUrl: String,
        val urlOpen: () -> Unit) {

    fun onUrlOpen() {
        urlOpen.invoke()
    }
}
