package de.zendenia.tellero.app.screen.recipeimage.gallery

/**
 * Function object that forwards every call to viewModel.onRefresh().
 */
class RefreshFunction(private val viewModel: ImageGalleryViewModel): (() -> Unit) {
    override fun invoke() {
        viewModel.onRefresh()
    }
}
