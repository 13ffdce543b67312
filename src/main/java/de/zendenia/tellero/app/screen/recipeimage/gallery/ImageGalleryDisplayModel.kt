/*
 * Data for one gallery image: its id and URL, plus the recipe it belongs to and that recipe's plus
 * flag.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

data class ImageGalleryDisplayModel(
	val recipeId: String,
	val isPlus: Boolean,
	val imageId: String,
	val imageUrl: String
)
