/*
 * Binds one gallery item to a click callback, so the grid can take a plain no-argument click
 * handler.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

class ImageClickAction(
    private val onImageClick: (ImageGalleryDisplayModel) -> Unit,
    private val item: ImageGalleryDisplayModel
) : (() -> Unit) {
    override fun invoke() {
        onImageClick(item)
    }
}
