/*
 * Holds one category record as read through Gson, with optional cover image ids and a recipe
 * count.
 */
package de.tellero.api.model.cookbook

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CookbookCategoryResult(
    @SerializedName("categoryId")
    val id: String,
    val name: String,
    val description: String,
    val isPublic: Boolean,
    val isDefault: Boolean,
    val lastModified: Date,
    val createdAt: Date,
    val coverImageRecipeId: String?,
    val coverImageImageId: String?,
    val recipeCount: Int
)
