/*
 * Request type plus its parameters held as a single string.
 */
package de.zendenia.tellero.app.redux.models.magazine

data class MagazineTrackingRequest(
    val type: String,
    val parameters: String,
) {
    companion object {
        const val TypePage = "real_page"
    }
}
