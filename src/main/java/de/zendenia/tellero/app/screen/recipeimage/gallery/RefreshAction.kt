/*
 * Wraps the view model's onRefresh call as a reusable no-argument function.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

private class RefreshAction(private val viewModel: ImageGalleryViewModel) : (() -> Unit) {
    override fun invoke(): Unit = viewModel.onRefresh()
}
