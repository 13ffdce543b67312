/*
 * Holds one cookbook collection as decoded by Gson, where SerializedName maps the JSON keys
 * descriptionText, created and updated onto differently named properties.
 */
package de.tellero.api.model.cookbook

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApiCookbookCollection(
        val id: String,
        val name: String,
        @SerializedName("descriptionText")
        val description: String,
        val recipeCount: Int,
        val isPublished: Boolean,
        val isDefault: Boolean,
        @SerializedName("created")
        val createdAt: Date,
        @SerializedName("updated")
        val lastModified: Date,
        val previewImageUrlTemplate: String?
)
