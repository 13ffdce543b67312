/*
 * Nullable screen and element plus the previous pair; parcelable for Android bundles and
 * serializable through kotlinx.serialization.
 */
package de.tellero.component.recipedetail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VideoOrigin(
    val screen: String?,
    val element: String? = null,
    val previousScreen: String? = null,
    val previousElement: String? = null
) : Parcelable
