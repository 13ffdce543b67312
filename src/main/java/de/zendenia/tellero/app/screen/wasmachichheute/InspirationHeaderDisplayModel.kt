/*
 * Optional logo and brandbox image URLs for the inspiration header, each with an open callback
 * exposed as a method.
 */
package de.zendenia.tellero.app.screen.wasmachichheute

data class InspirationHeaderDisplayModel(
        val logoImageUrl: String?,
        val brandboxImageUrl: String?,
        val logoUrlOpen: () -> Unit,
        val brandboxUrlOpen: () -> Unit
) {

    fun onLogoUrlOpen() {
        logoUrlOpen.invoke()
    }

    fun onBrandboxUrlOpen() {
        brandboxUrlOpen.invoke()
    }
}
