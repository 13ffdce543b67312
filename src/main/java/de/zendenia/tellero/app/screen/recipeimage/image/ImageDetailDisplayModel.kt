/*
 * Holds what the detail screen shows for one image, including its position among imageCount
 * images.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

data class ImageDetailDisplayModel(
    val imageId: String,
    val imageUrl: String,
    val imagePosition: Int,
    val imageCount: Int,
    val imageOwner: String?,
    val isSingleImage: Boolean,
    val imageCredits : String?
)
