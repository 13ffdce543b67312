/*
 * Gson-mapped model of a recipe's image list: a count plus Image entries, each with an id,
 * position, type, URL template and URLs in three aspect-ratio formats.
 */
package de.tellero.api.model.cookbook.privaterecipe

import com.google.gson.annotations.SerializedName

data class ApiCookbookPrivateRecipeImages(
    val count: Int,
    val results: List<Image>,
) {
  data class Image(
      val id: String,
      val imageUrls: Urls,
      val imageUrlTemplate: String,
      val position: Int,
      val type: Type,
  ) {
    enum class Type {
      @SerializedName("default")
      Default,
      @SerializedName("ocr")
      Ocr,
      @SerializedName("content")
      Content,
    }

    /**
     * JSON keys such as 4x3 cannot be Kotlin names, so SerializedName binds them.
     */
    data class Urls(
        @SerializedName("4x3") val format4x3: String,
        @SerializedName("4x5") val format4x5: String,
        @SerializedName("16x9") val format16x9: String,
    )
  }
}
