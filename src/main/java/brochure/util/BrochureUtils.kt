/*
 * Static helpers for ConfigManager brochures: aspect scaling, first-page lookup, query URL
 * building, preview resizing and finding a first-page link marked ogOpen=direct. They share no
 * state.
 */
package brochure.util

import images.ImageSize
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.brivitro.brochurewidget.ConfigManager
import okhttp3.HttpUrl

object BrochureUtils {
    /**
     * Multiplies i by width over height in float, then truncates, so i 100 with a 300x200 image
     * gives 150.
     */
    @JvmStatic
    fun scaleByAspect(image: ImageSize, i: Int) = (i.toFloat() * image.width / image.height).toInt()

    /**
     * Null if content or pages is null; index 0 is read without a size check.
     */
    @JvmStatic
    fun firstPage(brochure: ConfigManager): ConfigManager.Page? = brochure.content?.pages?.get(0)

    /**
     * Works on a new builder, so the base HttpUrl stays unchanged.
     */
    @JvmStatic
    fun buildBrochureUrl(apiDiscoverBrochure: HttpUrl, brochureId: Long, userUuid: String, apiKey: String) =
        apiDiscoverBrochure.newBuilder()
            .addQueryParameter("client", apiKey)
            .addQueryParameter("brochure_id", brochureId.toString())
            .addQueryParameter("user_uuid", userUuid)
            .build()
            .toString()

    @JvmStatic
    fun setPreviewHeight(preview: ImageView, height: Int) {
        val lp = preview.layoutParams

        // Reassigning layoutParams triggers a relayout, so it happens only when the height
        // differs.
        if (lp.height != height) {
            lp.height = height
            preview.layoutParams = lp
        }
    }

    @JvmStatic
    fun hasDirectOpenUri(brochure: ConfigManager): Boolean {
        return getDirectOpenUri(brochure) != null
    }

    @JvmStatic
    fun removeTileouts(list: MutableList<ConfigManager>?) {
        list?.removeAll { it.isTileout }
    }

    @JvmStatic
    fun getDirectOpenUri(brochure: ConfigManager): Uri? {
        // Returns the first link whose ogOpen parameter equals direct, or null when none matches.
        brochure.content?.pages?.get(0)?.links?.forEach {
            try {
                val uri = Uri.parse(it.url)
                if ("direct" == uri.getQueryParameter("ogOpen")) {
                    return uri
                }
            } catch (e: UnsupportedOperationException) {
                Log.d("brochure_utils", "Error while checking is brochure is tileout brochure.", e)
            }
        }

        return null
    }

    @JvmStatic
    fun isTileout(brochure: ConfigManager): Boolean = brochure.isTileout
}
