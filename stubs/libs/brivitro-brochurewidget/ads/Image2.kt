// Stand-in for the brochure widget SDK's image model (ads.Image2, missing from the tree).
package ads

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** An image of the API: its URL (which may hold {width} and {height} placeholders) and its size in px. */
class Image2 {
    @JvmField var url: String? = null
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0

    /** The image's URL for the given size; null when the URL is missing or not an http(s) URL. */
    fun urlFor(width: Int, height: Int): HttpUrl? =
        url?.replace("{width}", width.toString())?.replace("{height}", height.toString())?.toHttpUrlOrNull()
}
