package de.zendenia.tellero.app.screen.recipeimage.gallery

/**
 * Function object that forwards every call to receiver.onRefresh().
 */
class RefreshFunction(private val receiver: ImageGalleryViewModel): (() -> Unit) {
    override fun invoke() {
        receiver.onRefresh()
    }
}
