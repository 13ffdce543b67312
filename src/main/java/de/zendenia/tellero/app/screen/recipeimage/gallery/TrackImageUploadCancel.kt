/*
 * Wraps the view model's upload-cancel tracking call as a no-argument function.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

class TrackImageUploadCancel(private val viewModel: ImageGalleryViewModel) : (() -> Unit) {
        override fun invoke(): Unit = viewModel.trackImageUploadCancel()
    }
