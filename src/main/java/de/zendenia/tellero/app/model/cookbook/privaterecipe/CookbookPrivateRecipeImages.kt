/*
 * Holds a private recipe's image list: a count beside the results, and for each image its id,
 * position, type, a URL template and URLs in three aspect ratios.
 */
package de.zendenia.tellero.app.model.cookbook.privaterecipe

data class CookbookPrivateRecipeImages(
    val count: Int,
    val results: List<Image>
) {

    data class Image(
        val id: String,
        val imageUrls: Urls,
        val imageUrlTemplate: String,
        val position: Int,
        val type: Type
    ) {
        data class Urls(
            val format4x3: String,
            val format4x5: String,
            val format16x9: String
        )

        enum class Type {
            Default,
            Ocr,
            Content
        }
    }
}
