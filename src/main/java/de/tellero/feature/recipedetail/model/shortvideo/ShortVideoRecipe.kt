/*
 * Defines a short-video recipe model that kotlinx.serialization can serialize and that can travel
 * through Android Parcels, and maps the API recipe model onto it by copying each of the five
 * fields one to one.
 */
package de.tellero.feature.recipedetail.model.shortvideo

import android.os.Parcelable
import de.tellero.api.model.recipe.shortvideo.ApiShortVideoRecipe
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ShortVideoRecipe(
    val id: String,
    val title: String,
    val isPlus: Boolean,
    val subtitle: String?,
    val siteUrl: String
) : Parcelable

/**
 * Subtitle stays nullable here, and no field is transformed or defaulted.
 */
fun ApiShortVideoRecipe.map(): ShortVideoRecipe {
    return ShortVideoRecipe(id = this.id,
                            title = this.title,
                            isPlus = this.isPlus,
                            subtitle = this.subtitle,
                            siteUrl = this.siteUrl)
}
