/*
 * Records where a shop visit came from as a parcelable, serializable value and derives a link
 * origin string from the previous screen and element.
 */
package de.tellero.feature.shop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ShopOrigin(
    val screen: String?,
    val element: String? = null,
    val previousScreen: String? = null,
    val previousElement: String? = null,
) : Parcelable {

    /**
     * Null when previousScreen is null, so "home" with element "banner" gives "home_banner", while
     * a null or blank element leaves just "home".
     */
    val linkIdOrigin: String?
        get() = previousScreen?.let { previousScreen ->
            buildString {
                append(previousScreen)
                previousElement?.takeIf { it.isNotBlank() }?.let {
                    append("_$it")
                }
            }
        }
}
